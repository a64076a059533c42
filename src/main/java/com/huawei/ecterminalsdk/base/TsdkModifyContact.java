/*
 * Wraps one self-defined contact in a request with a fixed cmd number, a description string and a
 * param holding the contact reference passed to the constructor.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 修改联系人
 */
public class TsdkModifyContact implements TsdkCmdBase {
    public int cmd = 71544;
    public String description = "tsdk_modify_contact";
    public Param param = new Param();

    static class Param {
        public TsdkSelfDefContactInfo contact;
    }

    /**
     * 构造函数
     * @param contactInfo 联系人信息
     */
    public TsdkModifyContact(TsdkSelfDefContactInfo contactInfo) {
        // Keeps the caller's reference, so later edits to contactInfo show through param.
        param.contact = contactInfo;
    }
};
