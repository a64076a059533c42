/*
 * Completes a SlideDetailsLayout slide when its animator ends. Only opening animations act: if the
 * layout's status is OPEN the open is finished, and the status listener, if set, gets the current
 * status.
 */
package app.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.torvatix.commom.widget.SlideDetailsLayout;

public class SlideAnimatorEndListener extends AnimatorListenerAdapter {
    public final SlideDetailsLayout layout;
    /**
     * False marks a closing animation, which this listener ignores entirely.
     */
    public final boolean opening;

    public SlideAnimatorEndListener(SlideDetailsLayout layout, boolean opening) {
        this.layout = layout;
        this.opening = opening;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (opening) {
            if (SlideDetailsLayout.getStatus(layout) == SlideDetailsLayout.Status.OPEN) {
                SlideDetailsLayout.finishOpen(layout);
            }
            if (SlideDetailsLayout.getListener(layout) != null) {
                SlideDetailsLayout.getListener(layout).onStatusChanged(SlideDetailsLayout.getStatus(layout));
            }
        }
    }
}
