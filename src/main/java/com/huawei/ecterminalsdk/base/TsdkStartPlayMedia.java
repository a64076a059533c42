/*
 * Builds a play-media command from a loop count and a file path. A Response shape is declared with
 * an int result and an int playHandle.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkStartPlayMedia implements TsdkCmdBase{
    public int cmd;
    public String description;
    public Param param;

    public TsdkStartPlayMedia(int loops, String playFile) {
        this.cmd = 67548;
        this.description = "tsdk_start_play_media";
        this.param = new Param();
        this.param.loops = loops;
        this.param.playFile = playFile;
    }

    static class Param {
        public int loops;
        public String playFile;

        public Param() {
        }
    }

    public class Response{
        public int result;

        public RspParam param;

        public class RspParam {
            /**
             * TsdkStopPlayMedia's constructor takes an int of this same name, playHandle.
             */
            public int playHandle;
        }


    }

}
