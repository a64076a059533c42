/*
 * Describes a chat group search: a keyword, a query type, an offset and a maximum count, and a
 * flag asking for a total count. The query type is given as a TsdkChatGroupQueryType and stored as
 * its getIndex() int. The other values are stored as passed.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkChatGroupQueryParam {
    public String searchKeyword;

    /**
     * No bounds check here; zero or negative values are stored unchanged.
     */
    public int maxReturnedCount;

    public int queryType;

    public int queryOffset;

    public int isNeedTotalCount;

    public TsdkChatGroupQueryParam()
    {

    }

    /**
     * Example: passing TSDK_E_CHAT_GROUP_QUERY_BY_ID stores queryType 1. A null queryType throws
     * NullPointerException and construction fails.
     */
    public TsdkChatGroupQueryParam(String searchKeyword, int maxReturnedCount, TsdkChatGroupQueryType queryType, int queryOffset, int isNeedTotalCount)
    {
        this.searchKeyword = searchKeyword;
        this.maxReturnedCount = maxReturnedCount;
        this.queryType = queryType.getIndex();
        this.queryOffset = queryOffset;
        this.isNeedTotalCount = isNeedTotalCount;
    }

    public int getIsNeedTotalCount() {
        return isNeedTotalCount;
    }

    public int getMaxReturnedCount() {
        return maxReturnedCount;
    }

    public int getQueryOffset() {
        return queryOffset;
    }

    public int getQueryType() {
        return queryType;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public void setIsNeedTotalCount(int isNeedTotalCount) {
        this.isNeedTotalCount = isNeedTotalCount;
    }

    public void setMaxReturnedCount(int maxReturnedCount) {
        this.maxReturnedCount = maxReturnedCount;
    }

    public void setQueryOffset(int queryOffset) {
        this.queryOffset = queryOffset;
    }

    public void setQueryType(TsdkChatGroupQueryType queryType) {
        this.queryType = queryType.getIndex();
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }
}
