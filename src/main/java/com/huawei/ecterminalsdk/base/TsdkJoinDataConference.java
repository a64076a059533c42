/*
 * Builds a command whose nested Param carries only a conference handle, stored as given.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkJoinDataConference implements TsdkCmdBase {
    public int cmd = 0x10BD0;

    public String description = "tsdk_join_data_conference";

    public Param param = new Param();

    public TsdkJoinDataConference(int confHandle) {
        this.param.confHandle = confHandle;
    }

    static class Param {
        public int confHandle;

        public Param() {
        }
    }
}
