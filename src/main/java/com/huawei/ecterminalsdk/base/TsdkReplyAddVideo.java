/*
 * Builds the reply-to-add-video command: a fixed code and name with a Param holding an int
 * isAccept flag and the call id.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkReplyAddVideo implements TsdkCmdBase {
    public int cmd = 67544;

    public String description = "tsdk_reply_add_video";

    public Param param = new Param();

    static class Param {
        public int isAccept;

        public int callId;

        public Param() {
        }
    }

    /**
     * Arguments come in the order isAccept, then callID; both are ints, so swapping them still
     * compiles.
     */
    public TsdkReplyAddVideo(int isAccept, int callID) {
        this.param.isAccept = isAccept;
        this.param.callId = callID;
    }
}
