package me.yokeyword.fragmentation_swipeback;

import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Stand-in for Fragmentation's SwipeBackFragment (me.yokeyword, not served by the registry): a
 * SupportFragment whose view, wrapped by attachToSwipeBack(), can be dragged away from the left
 * edge, which pops the fragment (when there is one under it to go back to).
 */
public class SwipeBackFragment extends SupportFragment {

    /** Wraps the fragment's view; return the result from onCreateView. */
    public View attachToSwipeBack(View view) {
        SwipeBackLayout layout = new SwipeBackLayout(view.getContext(), new SwipeBackLayout.Owner() {
            @Override
            public boolean canSwipeBack() {
                return getPreFragment() != null;
            }

            @Override
            public void onSwiped() {
                pop();
            }
        });
        layout.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }
}
