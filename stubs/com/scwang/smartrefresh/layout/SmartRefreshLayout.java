package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by the registry): a
 * vertical layout around one content view, with a header above it and a footer below it.
 * <ul>
 * <li>Pulling the content down when it is at its top (or autoRefresh()) enters Refreshing, shows
 * the header and calls the OnRefreshListener; finishRefresh() goes back to None.</li>
 * <li>Pulling it up when it is at its end, or scrolling a RecyclerView content to its end, enters
 * Loading, shows the footer and calls the OnLoadMoreListener; finishLoadMore() goes back to None.
 * setEnableLoadMore(false) turns load-more off.</li>
 * </ul>
 * Header and footer come from the creators set with setDefaultRefreshHeaderCreator /
 * setDefaultRefreshFooterCreator (else a MaterialHeader and a ClassicsFooter), or from children of
 * the layout that are a RefreshHeader / RefreshFooter.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private RefreshState state = RefreshState.None;
    private boolean enableLoadMore = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private final int touchSlop;
    private final float pullDistance;
    private float downY;
    private boolean pulling;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The real layout arms release-to-refresh at the header's height times a trigger rate;
        // this stub uses a fixed 60 dp, so a drag of 60 dp or more gives ReleaseToRefresh or
        // ReleaseToLoad.
        pullDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        arrange();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        arrange();
    }

    /** Puts the header first, the content (taking the rest of the height) and the footer last. */
    private void arrange() {
        if (header != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = (RefreshFooter) child;
            } else if (content == null) {
                content = child;
            }
        }
        if (header == null) {
            header = headerCreator != null ? headerCreator.createRefreshHeader(getContext(), this)
                    : new MaterialHeader(getContext());
        }
        if (footer == null) {
            footer = footerCreator != null ? footerCreator.createRefreshFooter(getContext(), this)
                    : new ClassicsFooter(getContext());
        }
        removeView(header.getView());
        removeView(footer.getView());
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (content != null) {
            content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            if (content instanceof RecyclerView) {
                ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                            startLoadMore();
                        }
                    }
                });
            }
        }
        showState();
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        state = newState;
        if (header != null) {
            header.onStateChanged(this, old, newState);
            footer.onStateChanged(this, old, newState);
            showState();
        }
    }

    private void showState() {
        boolean down = state == RefreshState.Refreshing || state == RefreshState.PullDownToRefresh
                || state == RefreshState.ReleaseToRefresh;
        boolean up = state == RefreshState.Loading || state == RefreshState.PullUpToLoad
                || state == RefreshState.ReleaseToLoad;
        // The real layout moves the content with the finger and animates the header or footer in
        // and out; here they only switch between VISIBLE and GONE, with no sliding or rebound.
        header.getView().setVisibility(down ? VISIBLE : GONE);
        footer.getView().setVisibility(up && enableLoadMore ? VISIBLE : GONE);
    }

    // ------------------------------------------------------------------ RefreshLayout

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        if (header != null) {
            showState();
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None) {
            return false;
        }
        setState(RefreshState.Refreshing);
        // the listener is called once the header is out (a posted step), so a screen may set it
        // right after asking for the refresh; a finishRefresh() in between (the end of the request
        // that asked for it) does not cancel it
        post(() -> {
            if (state == RefreshState.None) {
                setState(RefreshState.Refreshing);
            }
            if (state == RefreshState.Refreshing && refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
        return true;
    }

    private void startLoadMore() {
        if (state != RefreshState.None || !enableLoadMore) {
            return;
        }
        setState(RefreshState.Loading);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored here, and the state drops straight to None; the real layout
        // first passes through RefreshFinish, after a short delay, so the header can show a
        // finished or failed look.
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // This goes back to None at once, where the real layout passes through LoadFinish after a
        // short delay and lets the footer show a finished or failed look.
        if (state == RefreshState.Loading) {
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    // ------------------------------------------------------------------ pulling

    private boolean contentAtTop() {
        return content == null || !content.canScrollVertically(-1);
    }

    private boolean contentAtEnd() {
        return content == null || !content.canScrollVertically(1);
    }

    /** Starts a pull on a vertical drag past the touch slop, towards a side the content is at. */
    private void checkPull(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !pulling) {
            float dy = ev.getY() - downY;
            pulling = state == RefreshState.None && ((dy > touchSlop && contentAtTop())
                    || (dy < -touchSlop && enableLoadMore && contentAtEnd()));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        checkPull(ev);
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        checkPull(ev);
        if (!pulling) {
            // Keeps the gesture, so that a drag over a content that took no touch can still pull.
            return true;
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dy > 0) {
                    setState(dy >= pullDistance ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    setState(-dy >= pullDistance ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                RefreshState released = state;
                setState(RefreshState.None);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (released == RefreshState.ReleaseToRefresh) {
                        autoRefresh();
                    } else if (released == RefreshState.ReleaseToLoad) {
                        startLoadMore();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
