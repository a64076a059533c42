/*
 * Describes one role an account can be matched to: its id, a nullable charge, an int subtype, two
 * preformatted display strings and the FunctionList entries the role includes. All fields are
 * public, and the accessors read and write them with no checks.
 */
package com.torvatix.m.signing;

import java.util.List;

public final class PortalAccountMatchRole {
    /**
     * Boxed so that it can be null when no charge is present. Unboxing a null result of
     * getAccountCharge into a long throws NullPointerException.
     */
    public Long accountCharge;
    public int accountSubType;
    public String dayFormatStr;
    /**
     * Null until set. A caller that iterates it must check for null first.
     */
    public List<FunctionList> functionList;
    public String roleId;
    public String vipFormatFourStr;

    public final Long getAccountCharge() {
        return this.accountCharge;
    }

    public final int getAccountSubType() {
        return this.accountSubType;
    }

    public final String getDayFormatStr() {
        return this.dayFormatStr;
    }

    public final List<FunctionList> getFunctionList() {
        return this.functionList;
    }

    public final String getRoleId() {
        return this.roleId;
    }

    public final String getVipFormatFourStr() {
        return this.vipFormatFourStr;
    }

    public final void setAccountCharge(Long l) {
        this.accountCharge = l;
    }

    public final void setAccountSubType(int i) {
        this.accountSubType = i;
    }

    public final void setDayFormatStr(String str) {
        this.dayFormatStr = str;
    }

    public final void setFunctionList(List<FunctionList> list) {
        this.functionList = list;
    }

    public final void setRoleId(String str) {
        this.roleId = str;
    }

    public final void setVipFormatFourStr(String str) {
        this.vipFormatFourStr = str;
    }
}
