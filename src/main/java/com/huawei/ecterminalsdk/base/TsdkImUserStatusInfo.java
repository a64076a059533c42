/*
 * Holds a presence status as the int index of a TsdkImUserStatus, alongside a free description
 * string.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkImUserStatusInfo {
    public int status;

    public String statusDesc;

    public TsdkImUserStatusInfo() {
    }

    /**
     * Keeps only status.getIndex(), and a null status throws NullPointerException. getStatus then
     * returns the int, for example 3 for BUSY.
     */
    public TsdkImUserStatusInfo(TsdkImUserStatus status, String statusDesc) {
        this.status = status.getIndex();
        this.statusDesc = statusDesc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(TsdkImUserStatus status) {
        this.status = status.getIndex();
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
}
