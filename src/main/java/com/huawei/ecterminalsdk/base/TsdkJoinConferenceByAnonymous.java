/*
 * Wraps an anonymous-join parameter in a nested Param, next to a fixed command code and a name
 * string.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkJoinConferenceByAnonymous implements TsdkCmdBase {
    public int cmd = 0x10C06;

    public String description = "tsdk_join_conference_by_anonymous";

    public TsdkJoinConferenceByAnonymous.Param param = new TsdkJoinConferenceByAnonymous.Param();

    /**
     * Stores the reference with no null check.
     */
    public TsdkJoinConferenceByAnonymous(TsdkConfAnonymousJoinParam param) {
        this.param.confJoinParam = param;
    }

    static class Param {
        public TsdkConfAnonymousJoinParam confJoinParam;

        public Param() {
        }
    }
}
