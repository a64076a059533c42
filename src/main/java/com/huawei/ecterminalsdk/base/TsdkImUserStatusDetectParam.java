/*
 * Pairs a list of account holders with a separate int count.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkImUserStatusDetectParam {
    public List<TsdkImUserBaseInfo> accountList;

    /**
     * Set on its own and never derived from accountList, so changing the list leaves this count as
     * it was.
     */
    public int accountCount;

    public TsdkImUserStatusDetectParam() {
    }

    public TsdkImUserStatusDetectParam(
        List<TsdkImUserBaseInfo> accountList, int accountCount) {
        // Stores the caller's list reference itself, so later changes to that list show through
        // here.
        this.accountList = accountList;
        this.accountCount = accountCount;
    }

    public List<TsdkImUserBaseInfo> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<TsdkImUserBaseInfo> accountList) {
        this.accountList = accountList;
    }

    public int getAccountCount() {
        return accountCount;
    }

    public void setAccountCount(int accountCount) {
        this.accountCount = accountCount;
    }
}
