/*
 * Holds one page of conference summaries: a list of TsdkConfBaseInfo plus current and total
 * counts, exposed both as public fields and through matching getters and setters.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkConfListInfo {

    /**
     * Both counts are plain stored values; no code here ties them to each other or to the size of
     * confInfoList.
     */
    public int currentCount;
    public int totalCount;
    public List<TsdkConfBaseInfo> confInfoList;

    public TsdkConfListInfo() {

    }

    public TsdkConfListInfo(int currentCount, int totalCount, List<TsdkConfBaseInfo> confInfoList) {
        this.currentCount = currentCount;
        this.totalCount = totalCount;
        this.confInfoList = confInfoList;
    }

    public List<TsdkConfBaseInfo> getConfInfoList() {
        return confInfoList;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setConfInfoList(List<TsdkConfBaseInfo> confInfoList) {
        this.confInfoList = confInfoList;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
