package com.torvatix.sjoem.circledialog.view.listener;

import android.view.View;

/**
 * 输入框弹框的确定按钮；返回 true 时关闭弹框
 */
public interface OnInputClickListener {
    boolean onClick(String text, View v);
}
