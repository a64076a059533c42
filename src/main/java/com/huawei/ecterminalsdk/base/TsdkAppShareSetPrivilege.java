/*
 * Builds a request that grants or revokes a sharing privilege for an attendee. It combines two
 * enum indexes with the conference handle and the attendee string.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 方法说明：设置应用共享权限
 */
public class TsdkAppShareSetPrivilege implements TsdkCmdBase {

    public int cmd = 68568;

    public String description = "tsdk_app_share_set_privilege";

    public Param param = new Param();

    static class Param {

        public int action;

        public int confHandle;

        public int privilegeType;

        public String attendee;

        public Param() {
        }
    }

    /**
     * Both enums pass through getIndex(). A null action fails before anything is stored, while a
     * null privilegeType fails after action and confHandle are set.
     */
    public TsdkAppShareSetPrivilege(TsdkConfAsActionType action, int confHandle,
                                    TsdkConfSharePrivilegeType privilegeType, String attendee) {
        this.param.action = action.getIndex();
        this.param.confHandle = confHandle;
        this.param.privilegeType = privilegeType.getIndex();
        this.param.attendee = attendee;
    }
}
