package me.yokeyword.fragmentation_swipeback;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Stand-in for Fragmentation's SwipeBackActivity (me.yokeyword, not served by the registry): a
 * SupportActivity whose content can be dragged away from the left edge, which finishes the
 * activity; only while no started fragment is on the back stack (those are popped first, by back).
 */
public class SwipeBackActivity extends SupportActivity {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        SwipeBackLayout layout = new SwipeBackLayout(this, new SwipeBackLayout.Owner() {
            @Override
            public boolean canSwipeBack() {
                return getSupportFragmentManager().getBackStackEntryCount() == 0;
            }

            @Override
            public void onSwiped() {
                finish();
            }
        });
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            content.removeViewAt(0);
            layout.addView(child, lp);
        }
        content.addView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
