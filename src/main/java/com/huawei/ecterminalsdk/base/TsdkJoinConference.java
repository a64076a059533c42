/*
 * Builds a join command. The constructor copies the number, the video flag and the join settings
 * into the nested Param. The inner Response type carries a result code and a call id.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkJoinConference implements TsdkCmdBase {
    public int cmd = 0x10BBC;

    public String description = "tsdk_join_conference";

    public TsdkJoinConference.Param param = new TsdkJoinConference.Param();

    public TsdkJoinConference(String joinNumber, int isVideoJoin, TsdkConfJoinParam param) {
        this.param.joinNumber = joinNumber;
        this.param.isVideoJoin = isVideoJoin;
        this.param.confJoinParam = param;
    }

    /**
     * This is an inner class, not a static one, so each Response instance needs an enclosing
     * TsdkJoinConference to exist.
     */
    public class Response {
        public int result;

        public TsdkJoinConference.Response.RspParam param;

        public class RspParam {
            public int callId;
        }
    }

    static class Param {
        public String joinNumber;

        public int isVideoJoin;

        public TsdkConfJoinParam confJoinParam;

        public Param() {
        }
    }
}
