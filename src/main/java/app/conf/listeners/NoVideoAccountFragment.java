/*
 * Swipe-back fragment built from the fragment_no_video_account layout, whose only interaction is a
 * back button. initEventAndData finds the button in the inflated view and attaches
 * NoVideoBackListener, which reaches the host activity through peekActivity.
 */
package app.conf.listeners;

import android.view.View;
import android.widget.Button;

import app.base.fragment.BaseSwipeBackFragment;
import app.ui.ids.ViewIds;
import com.torvatix.R;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoVideoAccountFragment extends BaseSwipeBackFragment {

    /**
     * Static accessor that lets NoVideoBackListener reach the fragment's _mActivity.
     */
    public static final FragmentActivity peekActivity(NoVideoAccountFragment fragment) {
        return fragment._mActivity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_no_video_account;
    }

    @Override
    public void initEventAndData() {
        // getView is non-null only after the view is created, so this must run after layout
        // inflation.
        View view = getView();
        View back = view.findViewById(ViewIds.btn_back);
        Button button = (Button) back;
        button.setOnClickListener(new NoVideoBackListener(this));
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final NoVideoAccountFragment create() {
            return new NoVideoAccountFragment();
        }
    }

    /**
     * Shared static Factory; create returns a new fragment on each call.
     */
    public static final Factory factory = new Factory(null);
}
