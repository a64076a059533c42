/*
 * On each Long tick, plays the top_out animation on the held TextView using the MainFragment's
 * host activity, then sets the view to GONE; the tick value is not used.
 */
package app.home.view;

import app.home.fragment.MainFragment;

import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.torvatix.R;

public final class TextHideConsumer<T> implements io.reactivex.functions.Consumer<Long> {
    public final TextView view;
    public final MainFragment owner;

    public TextHideConsumer(TextView view, MainFragment mainFragment) {
        this.view = view;
        this.owner = mainFragment;
    }

    @Override
    public final void accept(Long it) {
        this.view.startAnimation(AnimationUtils.loadAnimation(MainFragment.getHostActivity(this.owner), R.anim.top_out));
        this.view.setVisibility(8);
    }
}
