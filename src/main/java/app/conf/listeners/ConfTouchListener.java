/*
 * Feeds every touch on its view into the fragment's gesture detector, and the detector's result
 * decides whether the touch is consumed.
 */
package app.conf.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.torvatix.v.fragment.video.ConfManagerFragment;

public final class ConfTouchListener implements View.OnTouchListener {
    public final ConfManagerFragment fragment;

    public ConfTouchListener(ConfManagerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return ConfManagerFragment.getGestureDetectorFor(this.fragment).onTouchEvent(event);
    }
}
