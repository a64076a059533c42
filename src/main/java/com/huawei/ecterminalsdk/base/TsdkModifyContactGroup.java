/*
 * Wraps contact group info in a request carrying a fixed cmd number and description. The
 * constructor stores the given reference in param.groupInfo.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 修改联系人分组
 */
public class TsdkModifyContactGroup implements TsdkCmdBase {
    public int cmd = 71549;
    public String description = "tsdk_modify_contact_group";
    /**
     * Built when the object is created, so param is never null even if groupInfo is.
     */
    public Param param = new Param();

    static class Param {
        public TsdkContactGroupBaseInfo groupInfo;
    }

    /**
     * 构造函数
     * @param groupInfo 联系人分组信息
     */
    public TsdkModifyContactGroup(TsdkContactGroupBaseInfo groupInfo) {
        param.groupInfo = groupInfo;
    }
}
