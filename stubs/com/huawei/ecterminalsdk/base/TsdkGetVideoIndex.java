package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK command TsdkGetVideoIndex (the SDK's jars and native libraries are
 * not available): the JSON command "tsdk_get_video_index" with the parameters the SDK copies in the tree give it.
 */
public class TsdkGetVideoIndex implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkGetVideoIndex() {
        this.description = "tsdk_get_video_index";
        this.param = new Param();
    }

    public static class Param {
    }

    public static class Response {
        public int result;
        public RspParam param;

        public static class RspParam {
            public int index;
        }
    }
}
