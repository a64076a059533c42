// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): a RecyclerView adapter over
// the caller's own list (the same List object, so the caller may change it and notify), which
// inflates one row layout, binds each item through convert(helper, item), reports child clicks,
// shows an empty view while the list is empty, and expands/collapses IExpandable groups by
// inserting/removing their sub-items right below them.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /** View type of the empty view row. */
    public static final int EMPTY_VIEW = 0x00000555;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected int mLayoutResId;
    protected List<T> mData;

    private FrameLayout mEmptyLayout;
    private OnItemChildClickListener mOnItemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    /** Binds one item to its row. */
    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    // ---- empty view ----

    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        setEmptyView(view);
    }

    public void setEmptyView(View emptyView) {
        boolean added = false;
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            if (lp != null) {
                params.width = lp.width;
                params.height = lp.height;
            }
            mEmptyLayout.setLayoutParams(params);
            added = true;
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        if (added && mData.isEmpty()) {
            notifyItemInserted(0);
        }
    }

    private boolean showsEmptyView() {
        return mEmptyLayout != null && mData.isEmpty();
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        return showsEmptyView() ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) {
            return EMPTY_VIEW;
        }
        return getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        if (viewType == EMPTY_VIEW) {
            ViewGroup oldParent = (ViewGroup) mEmptyLayout.getParent();
            if (oldParent != null) {
                oldParent.removeView(mEmptyLayout);
            }
            holder = createBaseViewHolder(mEmptyLayout);
        } else {
            holder = onCreateDefViewHolder(parent, viewType);
        }
        holder.adapter = this;
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(getItemView(mLayoutResId, parent));
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // This stub always builds a plain BaseViewHolder and casts it to K. A subclass whose K is
        // its own holder class therefore gets a ClassCastException once that holder reaches code
        // typed as the subclass. The library instead creates an instance of the K class by
        // reflection.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        convert(holder, getItem(position));
    }

    // ---- child clicks ----

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    @SuppressWarnings("unchecked")
    void dispatchItemChildClick(View view, int position) {
        mOnItemChildClickListener.onItemChildClick((BaseQuickAdapter<Object, BaseViewHolder>) this, view, position);
    }

    // ---- expandable groups ----

    @SuppressWarnings("unchecked")
    private IExpandable<Object> expandableAt(int position) {
        T item = getItem(position);
        return item instanceof IExpandable ? (IExpandable<Object>) item : null;
    }

    /** Rows currently shown below an expanded item (its sub-items and theirs, where expanded). */
    private static int visibleChildCount(IExpandable<?> expandable) {
        int count = 0;
        List<?> subItems = expandable.getSubItems();
        if (expandable.isExpanded() && subItems != null) {
            for (Object sub : subItems) {
                count++;
                if (sub instanceof IExpandable) {
                    count += visibleChildCount((IExpandable<?>) sub);
                }
            }
        }
        return count;
    }

    /**
     * Puts the sub-items of the expanded item below position; with all set, expands every
     * sub-item that is a group too. Returns how many rows were inserted.
     */
    @SuppressWarnings("unchecked")
    private int insertChildren(int position, IExpandable<?> expandable, boolean all) {
        List<?> subItems = expandable.getSubItems();
        if (subItems == null) {
            return 0;
        }
        int inserted = 0;
        for (Object sub : subItems) {
            mData.add(position + 1 + inserted, (T) sub);
            inserted++;
            if (sub instanceof IExpandable) {
                IExpandable<?> subGroup = (IExpandable<?>) sub;
                if (all) {
                    subGroup.setExpanded(true);
                }
                if (subGroup.isExpanded()) {
                    inserted += insertChildren(position + inserted, subGroup, all);
                }
            }
        }
        return inserted;
    }

    private int expand(int position, boolean animate, boolean shouldNotify, boolean all) {
        IExpandable<Object> expandable = expandableAt(position);
        if (expandable == null) {
            return 0;
        }
        int inserted = 0;
        if (!expandable.isExpanded()) {
            expandable.setExpanded(true);
            inserted = insertChildren(position, expandable, all);
        } else if (all) {
            // already open: open the closed groups below it as well
            int row = position + 1;
            List<?> subItems = expandable.getSubItems();
            if (subItems != null) {
                for (Object sub : subItems) {
                    if (sub instanceof IExpandable) {
                        inserted += expand(row, false, false, true);
                        row += visibleChildCount((IExpandable<?>) sub);
                    }
                    row++;
                }
            }
        }
        if (shouldNotify) {
            if (animate) {
                notifyItemChanged(position);
                notifyItemRangeInserted(position + 1, inserted);
            } else {
                notifyDataSetChanged();
            }
        }
        return inserted;
    }

    public int expand(int position) {
        return expand(position, true, true, false);
    }

    public int expand(int position, boolean animate, boolean shouldNotify) {
        return expand(position, animate, shouldNotify, false);
    }

    /** Expands the item at position and every group below it. */
    public int expandAll(int position, boolean animate, boolean shouldNotify) {
        return expand(position, animate, shouldNotify, true);
    }

    /** Expands every group in the list. */
    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            expand(i, false, false, true);
        }
        notifyDataSetChanged();
    }

    public int collapse(int position) {
        return collapse(position, true, true);
    }

    public int collapse(int position, boolean animate, boolean shouldNotify) {
        IExpandable<Object> expandable = expandableAt(position);
        if (expandable == null) {
            return 0;
        }
        int removed = visibleChildCount(expandable);
        for (int i = 0; i < removed; i++) {
            mData.remove(position + 1);
        }
        expandable.setExpanded(false);
        if (shouldNotify) {
            if (animate) {
                notifyItemChanged(position);
                notifyItemRangeRemoved(position + 1, removed);
            } else {
                notifyDataSetChanged();
            }
        }
        return removed;
    }
}
