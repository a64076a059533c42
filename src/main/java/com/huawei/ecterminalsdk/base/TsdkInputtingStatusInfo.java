/*
 * Pairs an origin string with an isInputting int.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkInputtingStatusInfo {
    public String origin;

    /**
     * This is an int rather than a boolean, and any value is accepted with no range check.
     */
    public int isInputting;

    public TsdkInputtingStatusInfo() {
    }

    public TsdkInputtingStatusInfo(String origin, int isInputting) {
        this.origin = origin;
        this.isInputting = isInputting;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public int getIsInputting() {
        return isInputting;
    }

    public void setIsInputting(int isInputting) {
        this.isInputting = isInputting;
    }
}
