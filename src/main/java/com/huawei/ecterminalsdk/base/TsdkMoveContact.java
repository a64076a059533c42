/*
 * Wraps the move-contact request parameters in a command object with a fixed cmd number, a
 * description string, and a param holding the caller's reference.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 移动联系人
 */
public class TsdkMoveContact implements TsdkCmdBase {
    public int cmd = 71551;
    public String description = "tsdk_move_contact";
    public Param param = new Param();

    static class Param {
        public TsdkContactMoveGroupReqParam reqParam;
    }

    /**
     * 构造函数
     * @param reqParam 移动组参数
     */
    public TsdkMoveContact(TsdkContactMoveGroupReqParam reqParam) {
        // A null reqParam is stored as is; nothing here checks it.
        param.reqParam = reqParam;
    }
};
