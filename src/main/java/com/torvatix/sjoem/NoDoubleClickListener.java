package com.torvatix.sjoem;

import android.view.View;

import java.util.Calendar;

/**
 * Click listener that drops a click coming within MIN_CLICK_DELAY_TIME ms of the last one it let
 * through; subclasses handle the click in onNoDoubleClick.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;

    private long lastClickTime = 0;

    public abstract void onNoDoubleClick(View v);

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }
}
