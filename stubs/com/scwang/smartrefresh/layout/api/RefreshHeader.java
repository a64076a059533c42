package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshHeader (com.scwang.smartrefresh): the view shown
 * above the content while pulling down and refreshing; told every state change.
 */
public interface RefreshHeader {
    /**
     * The real interface also has getSpinnerStyle, onMoving, onStartAnimator and onFinish; here a
     * header hears only state changes.
     */
    View getView();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
