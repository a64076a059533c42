/*
 * Wraps a TsdkPushServiceInfo object in a command with a fixed command code and description. The
 * info object is kept by reference in Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetPushService implements TsdkCmdBase{
    public int cmd;
    public String description;
    public Param param;

    public TsdkSetPushService(TsdkPushServiceInfo pushServiceInfo) {
        this.cmd = 66539;
        this.description = "tsdk_set_push_service";
        this.param = new Param();
        this.param.pushServiceInfo = pushServiceInfo;
    }

    static class Param{
        public TsdkPushServiceInfo pushServiceInfo;

        public Param() {
        }
    }


}
