/*
 * Builds the tsdk_end_conference command. Its Param holds only the int confHandle.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkEndConference implements TsdkCmdBase{

    public int cmd;
    public String description;
    public Param param;

    public TsdkEndConference(int confHandle) {
        cmd = 0x10BC0;
        description = "tsdk_end_conference";
        param = new Param();
        param.confHandle = confHandle;
    }

    static class Param {
        public int confHandle;

    }



}
