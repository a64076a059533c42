package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK command TsdkGetMicIndex (the SDK's jars and native libraries are
 * not available): the JSON command "tsdk_get_mic_index" with the parameters the SDK copies in the tree give it.
 */
public class TsdkGetMicIndex implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkGetMicIndex() {
        this.description = "tsdk_get_mic_index";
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
