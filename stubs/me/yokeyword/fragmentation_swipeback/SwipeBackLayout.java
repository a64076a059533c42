package me.yokeyword.fragmentation_swipeback;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Part of the stand-in for Fragmentation's swipe-back module (me.yokeyword): a frame around a
 * screen's view. A horizontal drag that starts at the left edge moves the view to the right; let
 * go past a third of the width, the owner's onSwiped runs (pop or finish), else the view goes back.
 */
class SwipeBackLayout extends FrameLayout {

    interface Owner {
        boolean canSwipeBack();

        void onSwiped();
    }

    private final Owner owner;
    private final int edge;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean tracking;
    private boolean dragging;

    SwipeBackLayout(Context context, Owner owner) {
        super(context);
        this.owner = owner;
        // The edge width is fixed at 20 dp. This stub only tracks drags that start at the left
        // edge.
        this.edge = (int) (20 * context.getResources().getDisplayMetrics().density);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                tracking = downX <= edge && owner.canSwipeBack();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (tracking && dx > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || !tracking) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                content.setTranslationX(Math.max(0f, ev.getX() - downX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean swiped = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && content.getTranslationX() > getWidth() / 3f;
                // The view jumps straight back to 0 here, with no settle or slide-out animation
                // before onSwiped. The library's SwipeBackLayout animates the view through
                // ViewDragHelper.
                content.setTranslationX(0f);
                tracking = false;
                dragging = false;
                if (swiped) {
                    owner.onSwiped();
                }
                return true;
            default:
                return true;
        }
    }
}
