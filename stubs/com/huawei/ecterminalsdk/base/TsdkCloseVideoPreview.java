package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK command TsdkCloseVideoPreview (the SDK's jars and native libraries are
 * not available): the JSON command "tsdk_close_video_preview" with the parameters the SDK copies in the tree give it.
 */
public class TsdkCloseVideoPreview implements TsdkCmdBase {
    /**
     * cmd stays 0 in this stub, whereas the SDK's constructor sets the command's own code.
     */
    public int cmd;
    public String description;
    public Param param;

    public TsdkCloseVideoPreview() {
        this.description = "tsdk_close_video_preview";
        this.param = new Param();
    }

    public static class Param {
    }
}
