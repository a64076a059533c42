/*
 * Bundles a count with a list of IM user status updates as public fields, each with a plain getter
 * and setter.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkBatchImUserStatusUpdateInfo {

    public int count;

    public List<TsdkImUserStatusUpdateInfo> userStatusList;

    public TsdkBatchImUserStatusUpdateInfo() {
    }

    /**
     * Keeps the count and the list reference exactly as passed. The count is not taken from the
     * list size, and the list is not copied.
     */
    public TsdkBatchImUserStatusUpdateInfo(int count, List<TsdkImUserStatusUpdateInfo> userStatusList) {
        this.count = count;
        this.userStatusList = userStatusList;
    }

    public int getCount() {
        return count;
    }

    public List<TsdkImUserStatusUpdateInfo> getUserStatusList() {
        return userStatusList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUserStatusList(List<TsdkImUserStatusUpdateInfo> userStatusList) {
        this.userStatusList = userStatusList;
    }
}
