/*
 * Bundles a history-message query command: a fixed code and name plus a Param holding a
 * TsdkQueryHistoryMsgParam. The nested Response mirrors the reply shape, an int result and a
 * TsdkQueryHistoryMsgResult.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkQueryHistoryMessage implements TsdkCmdBase {
    public int cmd = 71566;

    public String description = "tsdk_query_history_message";

    public Param param = new Param();

    static class Param {
        public TsdkQueryHistoryMsgParam queryParam;

        public Param() {
        }
    }

    public TsdkQueryHistoryMessage(TsdkQueryHistoryMsgParam queryParam) {
        this.param.queryParam = queryParam;
    }

    /**
     * Response is not static, so creating one needs an enclosing TsdkQueryHistoryMessage instance.
     */
    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public TsdkQueryHistoryMsgResult queryResult;
        }
    }
}
