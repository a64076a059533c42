package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK command TsdkAddContact (the SDK's jars and native libraries are
 * not available): the JSON command "tsdk_add_contact" with the parameters the SDK copies in the tree give it.
 */
public class TsdkAddContact implements TsdkCmdBase {
    /**
     * cmd stays 0 in this stub, whereas the SDK's constructor sets the command's own code.
     */
    public int cmd;
    public String description;
    public Param param;

    public TsdkAddContact(TsdkAddContactReqParam addContactReqParam) {
        this.description = "tsdk_add_contact";
        this.param = new Param();
        this.param.addContactReqParam = addContactReqParam;
    }

    public static class Param {
        public TsdkAddContactReqParam addContactReqParam;
    }

    public static class Response {
        public int result;
        public RspParam param;

        public static class RspParam {
            public long contactId;
        }
    }
}
