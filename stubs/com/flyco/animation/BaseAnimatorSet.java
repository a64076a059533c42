package com.flyco.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

/**
 * Stand-in for FlycoAnimation's BaseAnimatorSet (com.flyco.animation, bundled with FlycoDialog, not
 * served by the registry): an animation a dialog plays on its view when it shows or dismisses.
 * Subclasses fill animatorSet in setAnimation(view).
 */
public abstract class BaseAnimatorSet {
    protected AnimatorSet animatorSet = new AnimatorSet();
    protected long duration = 500;

    public abstract void setAnimation(View view);

    /** Plays the animation on view; onEnd (may be null) runs when it ends. */
    public void playOn(View view, final Runnable onEnd) {
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        if (onEnd != null) {
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onEnd.run();
                }
            });
        }
        animatorSet.start();
    }
}
