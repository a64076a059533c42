/*
 * Turns off gesture detection on the fragment's drop manager when a drag-drop begins and turns it
 * back on when it ends. Detection is restored only if onDropEnd follows onDropBegin.
 */
package app.home.fragment;

import com.netease.nim.uikit.common.ui.drop.DropManager;

/**
 *掉落状态
 */
public final class DropStateListener implements DropManager.IDropListener {
    /**
     *开始
     */
    @Override
    public void onDropBegin() {
        BaseFragment.getDropManager(this.fragment).setShouldDetectGesture(false);
    }

    /**
     *结束
     */
    @Override
    public void onDropEnd() {
        BaseFragment.getDropManager(this.fragment).setShouldDetectGesture(true);
    }

    /**
     * 掉落状态
     *
     * @param fragment 父类
     */
    public DropStateListener(final BaseFragment fragment) {
        this.fragment = fragment;
    }

    public final BaseFragment fragment;
}
