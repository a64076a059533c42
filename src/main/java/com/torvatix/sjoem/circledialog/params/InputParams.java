package com.torvatix.sjoem.circledialog.params;

/**
 * 输入框参数
 */
public class InputParams {
    public String hintText;
    public String text;
    /** 输入框高度（dp） */
    public int inputHeight;
    public int strokeColor;
    public int textColor;
    /** 计数上限，0 不计数 */
    public int maxLen;
    /** 为 true 时每个字符（中英文）都算一个 */
    public boolean isCounterAllEn;
    public boolean showSoftKeyboard;
    public boolean isEmoji;
}
