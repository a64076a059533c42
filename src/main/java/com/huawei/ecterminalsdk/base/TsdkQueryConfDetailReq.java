/*
 * Holds the four values of a conference detail query: conference ID, sub-conference ID, page index
 * and page size. Unlike the command classes, it has no cmd or description; it is a plain holder
 * whose getters and setters read and write the public fields directly.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 查询会议详情
 */
public class TsdkQueryConfDetailReq {
    public int pageIndex;
    public String subConfId;
    public int pageSize;
    public String confId;

    /**
     * Leaves confId and subConfId null, and pageIndex and pageSize 0.
     */
    public TsdkQueryConfDetailReq() {
    }

    /**
     * 查询会议详情
     * @param pageIndex 请求分页索引
     * @param subConfId 分会场ID
     * @param pageSize 每页与会者数量
     * @param confId 会议ID
     */
    public TsdkQueryConfDetailReq(int pageIndex, String subConfId, int pageSize, String confId) {
        // All four values are stored as given, with no check that pageIndex or pageSize is
        // positive.
        this.pageIndex = pageIndex;
        this.subConfId = subConfId;
        this.pageSize = pageSize;
        this.confId = confId;
    }

    public String getConfId() {
        return confId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSubConfId() {
        return subConfId;
    }

    /**
     * No enum conversion happens in this class; every setter stores its argument unchanged.
     */
    public void setConfId(String confId) {
        this.confId = confId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSubConfId(String subConfId) {
        this.subConfId = subConfId;
    }
};
