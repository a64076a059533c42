/*
 * Builds a request to ask for a sharing privilege in a conference. It stores the handle and the
 * privilege enum's integer index in Param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 方法说明：申请应用共享权限
 */
public class TsdkAppShareRequestPrivilege implements TsdkCmdBase {

    public int cmd = 68567;

    public String description = "tsdk_app_share_request_privilege";

    public Param param = new Param();

    static class Param {

        // the conference handle
        public int confHandle;

        // the sharing privilege
        // refer to TsdkConfSharePrivilegeType
        public int privilegeType;

        public Param() {
        }
    }

    /**
     * Only the enum's index is kept. A null privilegeType throws NullPointerException at
     * getIndex(), before the handle is used.
     */
    public TsdkAppShareRequestPrivilege(int confHandle, TsdkConfSharePrivilegeType privilegeType) {
        this.param.confHandle = confHandle;
        this.param.privilegeType = privilegeType.getIndex();
    }
}
