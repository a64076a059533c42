/*
 * Records a presence change. The new status and the client type are taken as enums but stored as
 * their int indexes, beside three free strings for the origin, the status description and the
 * client description. The getters return the raw ints, so reading the status back as an enum needs
 * TsdkImUserStatus.enumOf, which returns null for an unknown index.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkImUserStatusUpdateInfo {
    public int status;

    public String origin;

    public String statusDesc;

    public String clientDesc;

    public int clientType;

    public TsdkImUserStatusUpdateInfo() {
    }

    /**
     * Both enum arguments must be non-null, because calling getIndex on either one when it is null
     * throws NullPointerException before the object is returned.
     */
    public TsdkImUserStatusUpdateInfo(TsdkImUserStatus status, String origin,
        String statusDesc, String clientDesc, TsdkClientType clientType) {
        this.status = status.getIndex();
        this.origin = origin;
        this.statusDesc = statusDesc;
        this.clientDesc = clientDesc;
        this.clientType = clientType.getIndex();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(TsdkImUserStatus status) {
        this.status = status.getIndex();
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getClientDesc() {
        return clientDesc;
    }

    public void setClientDesc(String clientDesc) {
        this.clientDesc = clientDesc;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(TsdkClientType clientType) {
        this.clientType = clientType.getIndex();
    }
}
