/*
 * Turns off gesture detection on the fragment's swipe layout when a drop drag begins and turns it
 * back on when the drag ends, so the swipe layout ignores touches during the drag.
 */
package app.chat.ui;

import app.home.fragment.BaseFragment;

import com.netease.nim.uikit.common.ui.drop.DropManager;

public final class DropStateListener implements DropManager.IDropListener {
    public final BaseFragment fragment;

    public DropStateListener(BaseFragment baseFragment) {
        fragment = baseFragment;
    }

    @Override
    public void onDropBegin() {
        BaseFragment.getSwipeLayout(fragment).setShouldDetectGesture(false);
    }

    @Override
    public void onDropEnd() {
        BaseFragment.getSwipeLayout(fragment).setShouldDetectGesture(true);
    }
}
