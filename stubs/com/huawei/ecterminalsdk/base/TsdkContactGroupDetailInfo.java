/*
 * The group's base info and its two member lists, as stored.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

/*
 * Stand-in for the Huawei conference SDK type TsdkContactGroupDetailInfo (the SDK's jars and native libraries are
 * not available): a contact group with its members.
 */
public class TsdkContactGroupDetailInfo {
    public TsdkContactGroupBaseInfo baseInfo;
    public List<TsdkSelfDefContactInfo> selfDefContactList;
    public List<TsdkImUserInfo> friendList;

    public TsdkContactGroupBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public List<TsdkSelfDefContactInfo> getSelfDefContactList() {
        return selfDefContactList;
    }

    public List<TsdkImUserInfo> getFriendList() {
        return friendList;
    }
}
