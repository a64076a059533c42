package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkAddContactReqParam (the SDK's jars and native libraries are
 * not available): a custom contact to add.
 */
public class TsdkAddContactReqParam {
    public TsdkSelfDefContactInfo contact;

    public TsdkSelfDefContactInfo getContact() {
        return contact;
    }
}
