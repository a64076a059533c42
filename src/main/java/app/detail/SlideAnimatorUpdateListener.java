/*
 * Moves a SlideDetailsLayout on each animator tick by storing the animated value as the layout's
 * offset and requesting a new layout pass.
 */
package app.detail;

import android.animation.ValueAnimator;

import com.torvatix.commom.widget.SlideDetailsLayout;

public class SlideAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlideDetailsLayout layout;

    public SlideAnimatorUpdateListener(SlideDetailsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce floats; any other value type fails this cast.
        float currentPos = (float) animation.getAnimatedValue();
        SlideDetailsLayout.setOffset(layout, currentPos);
        layout.requestLayout();
    }
}
