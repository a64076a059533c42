/*
 * Holds a single string, cType, which starts as an empty string rather than null.
 */
package com.torvatix.m.login;

public final class PortalUserRealNameVo {

    public String cType="";

    public String getCType() {
        return cType;
    }

    public void setCType(String cType) {
        this.cType = cType;
    }
}
