/*
 * Plain holder for a device's horizontal and vertical DPI values, with getters and setters.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDeviceDpiInfo {

    public int dpiY;
    public int dpiX;

    public TsdkDeviceDpiInfo() {
    }

    /**
     * Takes dpiY before dpiX, which is the reverse of the usual x, y order, so check the argument
     * order at call sites.
     */
    public TsdkDeviceDpiInfo(int dpiY, int dpiX) {
        this.dpiY = dpiY;
        this.dpiX = dpiX;
    }

    public int getDpiY() {
        return dpiY;
    }

    public void setDpiY(int dpiY) {
        this.dpiY = dpiY;
    }

    public int getDpiX() {
        return dpiX;
    }

    public void setDpiX(int dpiX) {
        this.dpiX = dpiX;
    }

}
