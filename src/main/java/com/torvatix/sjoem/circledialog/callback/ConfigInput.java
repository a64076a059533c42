package com.torvatix.sjoem.circledialog.callback;

import com.torvatix.sjoem.circledialog.params.InputParams;

/**
 * 输入框样式回调：弹框显示前调整输入框参数
 */
public interface ConfigInput {
    void onConfig(InputParams params);
}
