/*
 * Each list getter returns the stored list, which stays null unless it is assigned.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

/*
 * Stand-in for the Huawei conference SDK type TsdkContactAndChatGroupsInfo (the SDK's jars and native libraries are
 * not available): the contacts and groups of the signed-in IM account.
 */
public class TsdkContactAndChatGroupsInfo {
    public int isSyncAll;
    public List<TsdkSelfDefContactInfo> selfDefContactList;
    public List<TsdkImUserInfo> friendList;
    public List<TsdkContactGroupDetailInfo> contactGroupDetailInfoList;
    public List<TsdkChatGroupInfo> chatGroupInfoList;

    public int getIsSyncAll() {
        return isSyncAll;
    }

    public List<TsdkSelfDefContactInfo> getSelfDefContactList() {
        return selfDefContactList;
    }

    public List<TsdkImUserInfo> getFriendList() {
        return friendList;
    }

    public List<TsdkContactGroupDetailInfo> getContactGroupDetailInfoList() {
        return contactGroupDetailInfoList;
    }

    public List<TsdkChatGroupInfo> getChatGroupInfoList() {
        return chatGroupInfoList;
    }
}
