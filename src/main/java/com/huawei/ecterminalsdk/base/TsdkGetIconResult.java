/*
 * Plain mutable holder that pairs an int iconId with an iconPath string. The constructors and
 * setters store values as given, with no validation.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkGetIconResult {
    public int iconId;
    public String iconPath;

    public TsdkGetIconResult() {
    }

    public TsdkGetIconResult(int iconId, String iconPath) {
        this.iconId = iconId;
        this.iconPath =iconPath;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

}
