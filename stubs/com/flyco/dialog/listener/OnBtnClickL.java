package com.flyco.dialog.listener;

/** Stand-in for FlycoDialog's OnBtnClickL (com.flyco.dialog, not served by the registry): one dialog button's click. */
public interface OnBtnClickL {
    void onBtnClick();
}
