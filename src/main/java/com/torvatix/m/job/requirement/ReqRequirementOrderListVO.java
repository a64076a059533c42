/*
 * Carries three string values with defaults, orderS "", pageNo "1" and timeCreateType "all",
 * exposed through plain getters and setters that store any value given, null included.
 */
package com.torvatix.m.job.requirement;

public final class ReqRequirementOrderListVO {
    public String orderS = "";
    public String pageNo = "1";
    public String timeCreateType = "all";

    public final String getOrderS() {
        return this.orderS;
    }

    public final void setOrderS(String orderS) {
        this.orderS = orderS;
    }

    public final String getPageNo() {
        return this.pageNo;
    }

    public final void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public final String getTimeCreateType() {
        return this.timeCreateType;
    }

    public final void setTimeCreateType(String timeCreateType) {
        this.timeCreateType = timeCreateType;
    }
}
