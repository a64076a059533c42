// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): turns taps and long presses on the
// rows of a RecyclerView (add it with addOnItemTouchListener) into onItemClick/onItemLongClick
// with the row's adapter position. The kit's rows register no child views, so the child callbacks
// are never made.
package com.netease.nim.uikit.common.ui.recyclerview.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;

public abstract class SimpleClickListener<T extends BaseQuickAdapter> implements RecyclerView.OnItemTouchListener {
    private GestureDetector detector;
    private RecyclerView recyclerView;

    public abstract void onItemClick(T adapter, View view, int position);

    public abstract void onItemLongClick(T adapter, View view, int position);

    public abstract void onItemChildClick(T adapter, View view, int position);

    public abstract void onItemChildLongClick(T adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(final RecyclerView rv, MotionEvent e) {
        if (detector == null || recyclerView != rv) {
            recyclerView = rv;
            detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    if (child != null) {
                        onItemClick(adapter(), child, rv.getChildAdapterPosition(child));
                    }
                    return child != null;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    if (child != null) {
                        onItemLongClick(adapter(), child, rv.getChildAdapterPosition(child));
                    }
                }
            });
        }
        detector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @SuppressWarnings("unchecked")
    private T adapter() {
        return (T) recyclerView.getAdapter();
    }
}
