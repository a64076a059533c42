/*
 * Builds the tsdk_get_mic_volume command, which has no param field. Response declares an int
 * result and an int volume.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkGetMicVolume implements TsdkCmdBase {
    public int cmd;
    public String description;

    public TsdkGetMicVolume() {
        cmd = 0x107F6;
        description = "tsdk_get_mic_volume";
    }

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public int volume;
        }
    }
}
