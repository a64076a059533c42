// Stand-in for the drag-to-close photo view the app carries under its own namespace (a copy of the
// public DragPhotoView library): an ImageView that grows from the tapped thumbnail, follows a drag,
// and on release far enough down (or on a tap, through the activity) shrinks back to the thumbnail
// and closes the activity.
package com.torvatix.sjoem.dragphoto;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A plain image view in this stub, so there is no pinch or double-tap zoom; the library's
 * DragPhotoView extends PhotoView.
 */
public class DragPhotoView extends AppCompatImageView {

    public interface OnExitListener {
        void onExit(DragPhotoView view, float translateX, float translateY, float w, float h, int position);
    }

    private static final long DURATION = 300;

    private OnExitListener exitListener;
    private float minScale = 0.5f;
    private float downX, downY;
    private boolean dragging;

    /**
     * With only a Context constructor this stub cannot be inflated from a layout file, unlike the
     * library's view.
     */
    public DragPhotoView(Context context) {
        super(context);
    }

    public void setOnExitListener(OnExitListener listener) {
        exitListener = listener;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    /** From the thumbnail's place and scale (already set on the view) to full size. */
    public void performEnterAnimation(float scaleX, float scaleY) {
        animateTo(getTranslationX(), getTranslationY(), scaleX, scaleY, 0, 0, 1, 1, null);
    }

    /** Back from where the drag left the view to the thumbnail bounds, then the activity closes. */
    public void performExitAnimation(Activity activity, int left, int top, int width, int height) {
        finishWithAnimation(activity, left, top, width, height);
    }

    public void finishWithAnimation(final Activity activity, int left, int top, int width, int height) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        float w = Math.max(1, getWidth());
        float h = Math.max(1, getHeight());
        // The view's own place without its translation, so the target is absolute.
        float centerX = location[0] - getTranslationX() + w / 2;
        float centerY = location[1] - getTranslationY() + h / 2;
        animateTo(getTranslationX(), getTranslationY(), getScaleX(), getScaleY(),
                left + width / 2f - centerX, top + height / 2f - centerY, width / w, height / h,
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    }
                });
    }

    private void animateTo(final float fromX, final float fromY, final float fromScaleX, final float fromScaleY,
                           final float toX, final float toY, final float toScaleX, final float toScaleY,
                           Animator.AnimatorListener end) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(DURATION);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            setTranslationX(fromX + (toX - fromX) * f);
            setTranslationY(fromY + (toY - fromY) * f);
            setScaleX(fromScaleX + (toScaleX - fromScaleX) * f);
            setScaleY(fromScaleY + (toScaleY - fromScaleY) * f);
        });
        if (end != null) {
            animator.addListener(end);
        }
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!dragging && dy > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // No backdrop fades with the drag in this stub; the library draws a black
                    // background that lightens as the view is pulled down.
                    float scale = Math.max(minScale, 1 - Math.max(0, dy) / Math.max(1, getHeight()));
                    setTranslationX(dx);
                    setTranslationY(Math.max(0, dy));
                    setScaleX(scale);
                    setScaleY(scale);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                } else if (getTranslationY() > getHeight() / 5f && exitListener != null) {
                    // The view does not know its page; the activity closes its current one.
                    exitListener.onExit(this, getTranslationX(), getTranslationY(), getWidth(), getHeight(), 0);
                } else {
                    animateTo(getTranslationX(), getTranslationY(), getScaleX(), getScaleY(), 0, 0, 1, 1, null);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                animateTo(getTranslationX(), getTranslationY(), getScaleX(), getScaleY(), 0, 0, 1, 1, null);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
