/*
 * Wraps a single staff account string: the no-arg constructor leaves it null and the one-argument
 * constructor stores it as given.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkImUserBaseInfo {
    public String staffAccount;

    public TsdkImUserBaseInfo() {
    }

    public TsdkImUserBaseInfo(String staffAccount) {
        this.staffAccount = staffAccount;
    }

    public String getStaffAccount() {
        return staffAccount;
    }

    public void setStaffAccount(String staffAccount) {
        this.staffAccount = staffAccount;
    }
}
