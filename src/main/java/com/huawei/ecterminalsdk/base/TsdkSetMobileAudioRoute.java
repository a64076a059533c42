/*
 * Builds a mobile audio-route command. The TsdkMobileAuidoRoute enum is stored in Param only as
 * its getIndex() integer, and a null route throws NullPointerException.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetMobileAudioRoute implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkSetMobileAudioRoute(TsdkMobileAuidoRoute audioRoute) {
        this.cmd = 67561;
        this.description = "tsdk_set_mobile_audio_route";
        this.param = new Param();
        this.param.route = audioRoute.getIndex();
    }

    static class Param {
        public int route;

        public Param() {
        }
    }
}
