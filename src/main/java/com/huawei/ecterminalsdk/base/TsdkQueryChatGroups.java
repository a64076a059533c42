/*
 * Builds the chat-group query request from a query parameter object. The nested Response type has
 * the shape of the reply: a result int and a param holding the query result.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 查询群
 */
public class TsdkQueryChatGroups implements TsdkCmdBase {
    public int cmd = 71555;
    public String description = "tsdk_query_chat_groups";
    public Param param = new Param();

    static class Param {
        public TsdkChatGroupQueryParam groupQueryParam;
    }

    /**
     * 查询群
     * @param groupQueryParam 查询群相关参数
     */
    public TsdkQueryChatGroups(TsdkChatGroupQueryParam groupQueryParam) {
        param.groupQueryParam = groupQueryParam;
    }

    /**
     * A non-static inner class, so creating a Response needs an enclosing TsdkQueryChatGroups
     * instance. Its param stays null until assigned.
     */
    public class Response {
        public int result;

        public class RspParam {
            public TsdkChatGroupQueryResult groupQueryResult;
        }

        public RspParam param;
    }
}
