/*
 * Runs on the single tick that MainFragment.handleBack schedules two seconds after showing the
 * exit hint; it plays the top-out animation and sets the hint to GONE, so the next back press
 * shows the hint again instead of exiting.
 */
package app.home.fragment;

import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.torvatix.R;

import io.reactivex.functions.Consumer;

public final class ExitHintHideConsumer implements Consumer<Long> {
    public final MainFragment fragment;
    public final TextView textView;

    public ExitHintHideConsumer(TextView view, MainFragment mainFragment) {
        this.textView = view;
        this.fragment = mainFragment;
    }

    @Override
    public final void accept(Long it) {
        // The host activity is read through MainFragment's static accessor because the animation
        // needs a context; the tick value itself is ignored.
        this.textView.startAnimation(AnimationUtils.loadAnimation(MainFragment.getHostActivity(this.fragment), R.anim.top_out));
        this.textView.setVisibility(8);
    }
}
