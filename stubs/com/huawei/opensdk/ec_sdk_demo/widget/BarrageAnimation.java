/*
 * The top is random below layout height minus text height, or 0 when the text is taller.
 */
package com.huawei.opensdk.ec_sdk_demo.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Random;

/*
 * Stand-in for the Huawei SDK demo's barrage animation: moves a chat message from the right edge
 * of its layout to beyond the left one, at a random height, and then takes it out of the layout.
 */
public class BarrageAnimation {
    private static final Random RANDOM = new Random();

    public BarrageAnimation(final TextView textView, final ViewGroup layout, int textWidth, int textHeight) {
        int freeHeight = Math.max(1, layout.getHeight() - textHeight);
        textView.setY(RANDOM.nextInt(freeHeight));
        ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "translationX", layout.getWidth(), -textWidth);
        animator.setDuration(8000L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                layout.removeView(textView);
            }
        });
        animator.start();
    }
}
