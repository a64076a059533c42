/*
 * A bean for an assignment record holding id, price, signing end time, status and vip; strings
 * default to "" and numbers to 0.
 */
package com.torvatix.m.login;

public final class PortalUserAssignmentVo {

    public String id="";
    /**
     * price is a long, so it holds whole numbers with no fractional part.
     */
    public long price;
    /**
     * Boxed Long, so it is null until set and getSigningEndTime may return null.
     */
    public Long signingEndTime;
    public int status;
    public String vip="";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public Long getSigningEndTime() {
        return signingEndTime;
    }

    public void setSigningEndTime(Long signingEndTime) {
        this.signingEndTime = signingEndTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }
}
