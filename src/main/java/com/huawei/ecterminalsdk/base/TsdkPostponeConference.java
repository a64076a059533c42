/*
 * Builds the request that extends a conference. It holds the conference handle and the extension
 * time in param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 会议延期
 */
public class TsdkPostponeConference implements TsdkCmdBase {
    public int cmd = 68559;
    public String description = "tsdk_postpone_conference";
    public Param param = new Param();

    static class Param {
        public int confHandle;
        /**
         * Copied from the constructor with no range check, so zero or negative values pass through
         * unchanged.
         */
        public int time;
    }

    /**
     * 会议延期
     * @param confHandle 会议ID
     * @param time 延期时长
     */
    public TsdkPostponeConference(int confHandle, int time) {
        param.confHandle = confHandle;
        param.time = time;
    }
};
