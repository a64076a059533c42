package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK command TsdkAcceptConference (the SDK's jars and native libraries are
 * not available): the JSON command "tsdk_accept_conference" with the parameters the SDK copies in the tree give it.
 */
public class TsdkAcceptConference implements TsdkCmdBase {
    /**
     * cmd stays 0 in this stub, whereas the SDK's constructor sets the command's own code.
     */
    public int cmd;
    public String description;
    public Param param;

    public TsdkAcceptConference(int confHandle, int isVideo) {
        this.description = "tsdk_accept_conference";
        this.param = new Param();
        this.param.confHandle = confHandle;
        this.param.isVideo = isVideo;
    }

    public static class Param {
        public int confHandle;
        public int isVideo;
    }
}
