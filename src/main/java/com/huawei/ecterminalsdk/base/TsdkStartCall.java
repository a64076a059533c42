/*
 * Builds a start-call command from a callee number and an int isVideo flag. It also declares a
 * Response shape whose RspParam carries the new int callId, the kind of id that call commands such
 * as TsdkUnholdCall take.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkStartCall implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkStartCall(String calleeNumber, int isVideo) {
        this.cmd = 67537;
        this.description = "tsdk_start_call";
        this.param = new Param();
        this.param.calleeNumber = calleeNumber;
        this.param.isVideo = isVideo;
    }

    static class Param{
        public String calleeNumber;
        public int isVideo;

        public Param() {
        }
    }

    public class Response{
        public int result;

        public RspParam param;

        public class RspParam {
            public int callId;
        }

    }
}
