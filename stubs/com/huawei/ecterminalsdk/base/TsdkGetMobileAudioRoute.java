package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK command TsdkGetMobileAudioRoute (the SDK's jars and native libraries are
 * not available): the JSON command "tsdk_get_mobile_audio_route" with the parameters the SDK copies in the tree give it.
 */
public class TsdkGetMobileAudioRoute implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkGetMobileAudioRoute() {
        this.description = "tsdk_get_mobile_audio_route";
        this.param = new Param();
    }

    public static class Param {
    }

    public static class Response {
        public int result;
        public RspParam param;

        public static class RspParam {
            public int route;
        }
    }
}
