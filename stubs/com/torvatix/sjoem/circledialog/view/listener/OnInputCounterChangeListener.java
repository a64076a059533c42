// Stand-in for the dialog library the app carries under its own namespace (mylhyl CircleDialog API):
// the text of the input's character counter.
package com.torvatix.sjoem.circledialog.view.listener;

public interface OnInputCounterChangeListener {
    String onCounterChange(int maxLen, int currentLen);
}
