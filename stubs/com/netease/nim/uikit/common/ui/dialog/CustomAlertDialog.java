// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): the kit's item dialog; the app only
// implements its item listener.
package com.netease.nim.uikit.common.ui.dialog;

public class CustomAlertDialog {
    public interface onSeparateItemClickListener {
        void onClick();
    }
}
