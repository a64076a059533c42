/*
 * A paged keyword query body that extends BaseVO, so it also carries resultCode and resultMessage.
 */
package com.torvatix.m;

/**
 * 类描述： 关键字搜索时的请求 body
 */
public final class KeyBean extends BaseVO {
    /**
     * pageNo and pageSize start at 0 and keyword at null until the setters run; no range or null
     * checks apply.
     */
    public int pageNo;
    public int pageSize;
    public String keyword;

    public final String getKeyword() {
        return this.keyword;
    }

    public final int getPageNo() {
        return this.pageNo;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
