package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK command TsdkAddFriend (the SDK's jars and native libraries are
 * not available): the JSON command "tsdk_add_friend" with the parameters the SDK copies in the tree give it.
 */
public class TsdkAddFriend implements TsdkCmdBase {
    /**
     * cmd stays 0 in this stub, whereas the SDK's constructor sets the command's own code.
     */
    public int cmd;
    public String description;
    public Param param;

    public TsdkAddFriend(TsdkAddFriendReqParam addFriendReqParam) {
        this.description = "tsdk_add_friend";
        this.param = new Param();
        this.param.addFriendReqParam = addFriendReqParam;
    }

    public static class Param {
        public TsdkAddFriendReqParam addFriendReqParam;
    }

    public static class Response {
        public int result;
        public RspParam param;

        public static class RspParam {
            public long contactId;
        }
    }
}
