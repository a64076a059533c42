// Stand-in for the dialog library the app carries under its own namespace (mylhyl CircleDialog API):
// the look of the dialog's input.
package com.torvatix.sjoem.circledialog.params;

public class InputParams {
    public int strokeColor;
    public int textColor;
    /** Count every character as one (no double count for CJK). */
    public boolean isCounterAllEn;
    public boolean showSoftKeyboard;
}
