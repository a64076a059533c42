package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK command TsdkAddContactGroup (the SDK's jars and native libraries are
 * not available): the JSON command "tsdk_add_contact_group" with the parameters the SDK copies in the tree give it.
 */
public class TsdkAddContactGroup implements TsdkCmdBase {
    /**
     * cmd stays 0 in this stub, whereas the SDK's constructor sets the command's own code.
     */
    public int cmd;
    public String description;
    public Param param;

    public TsdkAddContactGroup(TsdkAddContactGroupReqParam groupInfo) {
        this.description = "tsdk_add_contact_group";
        this.param = new Param();
        this.param.groupInfo = groupInfo;
    }

    public static class Param {
        public TsdkAddContactGroupReqParam groupInfo;
    }

    public static class Response {
        public int result;
        public RspParam param;

        public static class RspParam {
            public long groupId;
        }
    }
}
