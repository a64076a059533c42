package com.torvatix.sjoem.circledialog.view.listener;

/**
 * 计数文字：由上限和当前字数得出
 */
public interface OnInputCounterChangeListener {
    String onCounterChange(int maxLen, int currentLen);
}
