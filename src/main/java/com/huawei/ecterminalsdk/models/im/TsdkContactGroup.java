/*
 * Holds one contact group in memory, with a list of self-defined contacts and a list of friends
 * (IM users), and keeps those lists in step with the native IM service. Each server-side operation
 * builds a request wrapper, serializes it with Gson, sends it through callJniCMD, parses the JSON
 * reply and checks its result code. Only when the result is 0 does it update this group's lists
 * and, for adds and deletes, the global lists held by the TsdkImManager singleton. The add and
 * remove helpers create a missing list on demand and skip an entry whose contact ID is already
 * present. Groups compare and hash by groupId alone.
 */
package com.huawei.ecterminalsdk.models.im;

import com.huawei.ecterminalsdk.TsdkCommonResponse;
import com.huawei.ecterminalsdk.base.TsdkAddContact;
import com.huawei.ecterminalsdk.base.TsdkAddContactReqParam;
import com.huawei.ecterminalsdk.base.TsdkAddFriend;
import com.huawei.ecterminalsdk.base.TsdkAddFriendReqParam;
import com.huawei.ecterminalsdk.base.TsdkContactGroupBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkContactMoveGroupOpType;
import com.huawei.ecterminalsdk.base.TsdkContactMoveGroupReqParam;
import com.huawei.ecterminalsdk.base.TsdkDelContact;
import com.huawei.ecterminalsdk.base.TsdkDelFriend;
import com.huawei.ecterminalsdk.base.TsdkImErrId;
import com.huawei.ecterminalsdk.base.TsdkImUserInfo;
import com.huawei.ecterminalsdk.base.TsdkModifyContact;
import com.huawei.ecterminalsdk.base.TsdkMoveContact;
import com.huawei.ecterminalsdk.base.TsdkSelfDefContactInfo;
import com.huawei.ecterminalsdk.models.AdaptJsonInterface;
import com.huawei.ecterminalsdk.models.common.util.TsdkLogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *  联系团队对象类
 *  Description 联系团队对象类
 */
public class TsdkContactGroup {
    public static final String TAG = TsdkContactGroup.class.getSimpleName();
    /**
     * Shared singleton that supplies both the Gson instance for request and reply JSON and the
     * service used for every callJniCMD round trip.
     */
    public AdaptJsonInterface jsonIf = AdaptJsonInterface.getIns();
    public long groupId;
    public String groupName;
    public int index;
    public boolean isInvalid;
    /**
     * Either list can become null through the constructor or a setter, so every reader checks for
     * null and every adder creates the list on first use.
     */
    public List<TsdkSelfDefContactInfo> contactList = new ArrayList<>();
    public List<TsdkImUserInfo> friendList = new ArrayList<>();  //  联系人列表

    public TsdkContactGroup() {}

    /**
     *
     * 联系团队对象构造函数
     * @功能描述 联系团队对象进行赋值
     * @参数 TsdkContactGroupBaseInfo   基本信息
     * @参数 List<TsdkSelfDefContactInfo>   自定义联系人信息列表
     * @参数 List<TsdkImUserInfo>   联系人信息列表
     * @返回值 无
     * @无
     */
    public TsdkContactGroup(TsdkContactGroupBaseInfo info,
                            List<TsdkSelfDefContactInfo> cl,
                            List<TsdkImUserInfo> fl) {
        // info must be non-null, since its getters are called without a check.
        this.groupId = info.getGroupId();
        this.index = info.getIndex();
        this.groupName = info.getGroupName();
        // The numeric flag maps to a boolean: 0 gives false and any other value, for example 1,
        // gives true.
        this.isInvalid = info.getIsInvalid() != 0;
        // The caller's lists are stored by reference, so later changes made through either side
        // are seen by the other.
        this.contactList = cl;
        this.friendList = fl;
    }

    /**
     *
     * 增加自定义联系人
     * @功能描述 TsdkAddContactReqParam  增加自定义联系人参数
     * @返回值 long 增加自定义联系人的ID
     *
     */
    public long addContact(TsdkAddContactReqParam param) {
        TsdkLogUtil.i(TAG, "addContact");

        TsdkAddContact addContact = new TsdkAddContact(param);
        String reqJson = jsonIf.getIfGson().toJson(addContact);
        String rspJson = jsonIf.getIfService().callJniCMD(reqJson);
        TsdkAddContact.Response addContactRsp = jsonIf.getIfGson().fromJson(rspJson,
                TsdkAddContact.Response.class);

        // On a nonzero result neither list is touched and -1 is returned to signal failure.
        if (addContactRsp.result != 0) {
            TsdkLogUtil.e(TAG, "addContact failed. result = " + addContactRsp.result);
            return -1;
        }

        long contactId = addContactRsp.param.contactId;
        // The native side assigns the ID, and it is written into the caller's contact object, so
        // that same object is stored both here and in the manager.
        TsdkSelfDefContactInfo contactInfo = param.getContact();
        contactInfo.setContactId(contactId);

        addContactToList(contactInfo);

        // The manager's list is checked first so that a contact placed in several groups appears
        // only once in the global list.
        if (TsdkImManager.getObject().getSelfDefContactByContactId(contactId) == null) {
            TsdkImManager.getObject().addContactToList(contactInfo);
        }
        return contactId;
    }

    /**
     *
     * 增加自定义联系人到自定义联系人列表
     * @功能描述 增加自定义联系人到自定义联系人列表
     * @参数 TsdkSelfDefContactInfo  自定义联系人信息
     * @无
     * @返回值 无
     */
    public void addContactToList(TsdkSelfDefContactInfo contactInfo) {
        if (contactInfo == null) {
            return;
        }

        // Entries are deduplicated by contact ID, so a second object with an ID already present is
        // dropped and the first one is kept.
        if (getSelfDefContactByContactId(contactInfo.getContactId()) != null) {
            return;
        }

        // The list may have been set to null, so an empty one is created here before the add.
        if (this.contactList == null) {
            this.contactList = new ArrayList<>();
        }
        this.contactList.add(contactInfo);
    }

    /**
     *
     * 增加联系人
     * @功能描述 增加联系人
     * @参数 displayName 联系人显示名
     * @参数 staffAccount 联系人Statffaccount
     * @返回值 long 联系人contactId
     *
     */
    public long addFriend(String displayName, String staffAccount) {
        TsdkLogUtil.i(TAG, "addFriend");

        TsdkAddFriendReqParam addFriendReqParam = new TsdkAddFriendReqParam();
        addFriendReqParam.setGroupId(this.groupId);
        addFriendReqParam.setStaffAccount(staffAccount);
        addFriendReqParam.setDisplayName(displayName);

        TsdkAddFriend addFriendApi = new TsdkAddFriend(addFriendReqParam);
        String reqJson = jsonIf.getIfGson().toJson(addFriendApi);
        String rspJson = jsonIf.getIfService().callJniCMD(reqJson);
        TsdkAddFriend.Response rsp = jsonIf.getIfGson().fromJson(rspJson,
                TsdkAddFriend.Response.class);
        if (rsp.result != 0) {
            TsdkLogUtil.e(TAG, "addFriend failed. result = " + rsp.result);
            return -1;
        }

        long contactId = rsp.param.contactId;
        // The friend's details come from the manager's cache by staff account. If they are not
        // cached, the server add still counts as a success and its ID is returned, but neither
        // list is updated.
        TsdkImUserInfo userInfo = TsdkImManager.getObject().getUserInfo(staffAccount);

        if (userInfo != null) {
            userInfo.setContactId(contactId);
            addFriendToList(userInfo);

            // As in addContact, the global list is only added to when it holds no friend with this
            // ID yet.
            if (TsdkImManager.getObject().getFriendByContactId(contactId) == null) {
                TsdkImManager.getObject().addFriendToList(userInfo);
            }
        }
        return contactId;
    }

    /**
     *
     * 增加联系人到本地列表
     * @功能描述 增加联系人到本地列表
     * @参数 friend 联系人信息
     * @无
     * @返回值 无
     *
     */
    public void addFriendToList(TsdkImUserInfo friend) {
        if (friend == null) {
            return;
        }

        if (getFriendByContactId(friend.getContactId()) != null) {
            return;
        }

        if (this.friendList == null) {
            this.friendList = new ArrayList<>();
        }
        this.friendList.add(friend);
    }

    /**
     *
     * 删除自定义联系人
     * @功能描述 删除自定义联系人
     * @参数 contactId 需要删除的联系人contactId
     * @返回值 int 接口返回值
     *
     */
    public int delContact(long contactId) {
        TsdkLogUtil.i(TAG, "delContact.");

        // The request carries this group's ID as well as the contact ID, so the deletion applies
        // to this group.
        TsdkDelContact tsdkDelContact = new TsdkDelContact(contactId, this.groupId);

        String reqJson = jsonIf.getIfGson().toJson(tsdkDelContact);
        String rspJson = jsonIf.getIfService().callJniCMD(reqJson);
        TsdkCommonResponse rsp = jsonIf.getIfGson().fromJson(rspJson, TsdkCommonResponse.class);

        if (rsp.getResult() != 0) {
            TsdkLogUtil.e(TAG, "delContact failed. result = " + rsp.getResult());
        } else {
            // The local entry is removed before the scan below, so this group no longer counts as
            // still holding the contact.
            TsdkSelfDefContactInfo contactInfo = getSelfDefContactByContactId(contactId);
            if (contactInfo != null) {
                removeContactFromList(contactInfo);
            }

            // The flag stays true only if no group in the manager's list still holds the contact,
            // and only then is the global entry removed. Example: if a contact sits in groups A
            // and B and is deleted from A, B still holds it, so the flag becomes false and the
            // global entry is kept.
            boolean isExistInOtherGroup = true;
            List<TsdkContactGroup> contactGroupList =
                    TsdkImManager.getObject().getContactGroupList();
            if (contactGroupList != null) {
                for (TsdkContactGroup contactGroup : contactGroupList) {
                    if (contactGroup != null
                            && contactGroup.getSelfDefContactByContactId(contactId) != null) {
                        isExistInOtherGroup = false;
                        break;
                    }
                }
            }

            if (isExistInOtherGroup) {
                TsdkSelfDefContactInfo selfDefContactInfo =
                        TsdkImManager.getObject().getSelfDefContactByContactId(contactId);
                if (selfDefContactInfo != null) {
                    TsdkImManager.getObject().removeContactFromList(selfDefContactInfo);
                }
            }
        }
        // The native result code is returned on failure as well as on success, so 0 means success.
        return rsp.getResult();
    }

    /**
     *
     * 删除联系人
     * @功能描述 删除联系人
     * @参数 contactId 联系人contactId
     * @返回值 int 接口返回值
     *
     */
    public int delFriend(long contactId) {
        TsdkLogUtil.i(TAG, "delFriend.");

        TsdkDelFriend tsdkDelFriend = new TsdkDelFriend(contactId, this.groupId);

        String reqJson = jsonIf.getIfGson().toJson(tsdkDelFriend);
        String rspJson = jsonIf.getIfService().callJniCMD(reqJson);
        TsdkCommonResponse rsp = jsonIf.getIfGson().fromJson(rspJson, TsdkCommonResponse.class);

        if (rsp.getResult() != 0) {
            TsdkLogUtil.e(TAG, "delFriend failed. result = " + rsp.getResult());
        } else {
            // Follows the same order as delContact: the friend leaves this group first, then the
            // global entry goes only if no group in the manager still holds that contact ID.
            TsdkImUserInfo userInfo = getFriendByContactId(contactId);
            if (userInfo != null) {
                removeFriendFromList(userInfo);
            }

            boolean isExistInOtherGroup = true;
            List<TsdkContactGroup> contactGroupList = TsdkImManager.getObject().getContactGroupList();
            if (contactGroupList != null) {
                for (TsdkContactGroup contactGroup : contactGroupList) {
                    if ((contactGroup != null)
                            && (contactGroup.getFriendByContactId(contactId) != null)) {
                        isExistInOtherGroup = false;
                        break;
                    }
                }
            }

            if (isExistInOtherGroup) {
                TsdkImUserInfo friendInfo =
                        TsdkImManager.getObject().getFriendByContactId(contactId);
                if (friendInfo != null) {
                    TsdkImManager.getObject().removeFriendFromList(friendInfo);
                }
            }
        }
        return rsp.getResult();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        // The class must match exactly, so an instance of a subclass never equals a
        // TsdkContactGroup.
        if (object == null || object.getClass() != TsdkContactGroup.class) {
            return false;
        }

        TsdkContactGroup group = (TsdkContactGroup)object;
        // Only the group ID is compared, so two instances with different names or lists still
        // count as equal.
        return group.getGroupId() == this.getGroupId();
    }

    /**
     *
 * 获取自定义联系人列表
     * @功能描述 获取自定义联系人列表
     * @无  无
     * @返回值 List<TsdkSelfDefContactInfo> 自定义联系人列表
     *
     */
    public List<TsdkSelfDefContactInfo> getContactList() {
        // Returns the live list, which may be null, and changes made to it alter this group
        // directly.
        return contactList;
    }

    /**
     *
     * 根据联系人ID，获取联系人对象
     * @参数 id 联系人ID
     * @功能描述 根据联系人的Id的获取联系人对象
     * @返回值 TsdkImUserInfo 联系人对象，不存在返回空
     *
     */
    public TsdkImUserInfo getFriendByContactId(long id) {
        if (friendList == null) {
            return null;
        }

        for (TsdkImUserInfo info : friendList) {
            // Linear scan that skips null entries and returns the first friend whose contact ID
            // matches.
            if (info != null && info.getContactId() == id) {
                return info;
            }
        }
        return null;
    }

    /**
     *
     * 根据员工ID，获取联系人对象
     * @参数 id 联系人ID
     * @功能描述 根据员工ID，获取联系人对象  这里的ID不是staffAccount
     * @返回值 TsdkImUserInfo 联系人对象，不存在返回空
     *
     */
    public TsdkImUserInfo getFriendByStaffId(long id) {
        if (friendList == null) {
            return null;
        }

        for (TsdkImUserInfo info : friendList) {
            // Matches on the numeric staff ID rather than the account string. updateFriendList
            // relies on this to recover a missing contact ID.
            if (info != null && info.getStaffId() == id) {
                return info;
            }
        }
        return null;
    }

    /**
     *
 * 获取联系人列表
     * @功能描述 获取联系人列表
     * @无  无
     * @返回值  List<TsdkImUserInfo> 联系人列表
     *
     */
    public List<TsdkImUserInfo> getFriendList() {
        return friendList;
    }

    /**
     *
     * 获取开发者团队ID
     * @功能描述 获取开发者团队ID
     * @无  无
     * @返回值 long 开发者团队ID
     *
     */
    public long getGroupId() {
        return groupId;
    }

    /**
     *
     * 获取开发者团队名字
     * @功能描述 获取开发者团队名字
     * @无  无
     * @返回值 String 开发者团队名字
     *
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     *
 * 获取开发者团队索引
     * @功能描述 获取开发者团队索引
     * @无  无
     * @返回值 int 开发者团队索引
     *
     */
    public int getIndex() {
        return index;
    }

    /**
     *
 * 根据自定义联系人的contact，获取自定义联系人对象
     * @功能描述 根据自定义联系人的contact id  获取自定义联系人对象
     * @返回值  TsdkSelfDefContactInfo 自定义联系人对象
     *
     */
    public TsdkSelfDefContactInfo getSelfDefContactByContactId(long cid) {
        if (contactList == null) {
            return null;
        }

        for (TsdkSelfDefContactInfo contact : contactList) {
            if (contact != null && contact.getContactId() == cid) {
                return contact;
            }
        }
        return null;
    }

    @Override
    public int hashCode() {
        // The hash is taken from the decimal string of groupId, so groups that are equal by ID
        // always produce the same hash.
        return (groupId + "").hashCode();
    }

    /**
     *
     * 判断当前团队是否无效
     * @功能描述 判断当前团队是否无效
     * @无  无
     * @返回值 boolean 团队是否无效
     *
     */
    public boolean isInvalid() {
        return isInvalid;
    }

    /**
     *
 * 更改自定义联系人
     * @功能描述 更改自定义联系人
     * @参数 selfDefContactInfo 需要修改的自定义联系人
     * @返回值 int 接口返回值
     *
     */
    public int modifyContact(TsdkSelfDefContactInfo selfDefContactInfo) {
        TsdkLogUtil.i(TAG, "modifyContact.");

        // A null argument is rejected before any native call, and the parameter-error code is
        // returned.
        if (selfDefContactInfo == null) {
            TsdkLogUtil.e(TAG, "SelfDefContactInfo is null!");
            return TsdkImErrId.TSDK_E_IM_ERR_PARAM_ERROR.getIndex();
        }

        TsdkModifyContact tsdkModifyContact = new TsdkModifyContact(selfDefContactInfo);

        String reqJson = jsonIf.getIfGson().toJson(tsdkModifyContact);
        String rspJson = jsonIf.getIfService().callJniCMD(reqJson);
        TsdkCommonResponse rsp = jsonIf.getIfGson().fromJson(rspJson, TsdkCommonResponse.class);

        if (rsp.getResult() == 0) {
            // The replacement only happens when this group already holds a contact with the same
            // ID. The stored object is removed and the caller's object is added, so later lookups
            // return the new instance. The manager's global list is not touched here.
            TsdkSelfDefContactInfo selfDefContactInfoTemp =
                    getSelfDefContactByContactId(selfDefContactInfo.getContactId());

            if (selfDefContactInfoTemp != null) {
                removeContactFromList(selfDefContactInfoTemp);
                addContactToList(selfDefContactInfo);
            }
        } else {
            TsdkLogUtil.e(TAG, "modifyContact failed. result = " + rsp.getResult());
        }
        return rsp.getResult();
    }

    /**
     *
 * 操作变更联系人
     * @功能描述 操作变更联系人
     * @参数 newGroupId 新的团队ID
     * @参数 contactId 需要移动的联系人ID
     * @参数 moveGroupOpType 联系人操作的类型
     * @返回值 int 接口返回值
     *
     */
    public int moveContact(long newGroupId, long contactId,
                          TsdkContactMoveGroupOpType moveGroupOpType) {
        TsdkLogUtil.i(TAG, "moveContact.");

        // The target group must already be known to the manager. Otherwise a parameter error is
        // returned and no request is sent.
        TsdkContactGroup newGroup0 = TsdkImManager.getObject().getContactGroupByGroupId(newGroupId);
        if (newGroup0 == null) {
            TsdkLogUtil.e(TAG, "newGroupId is invalid.");
            return TsdkImErrId.TSDK_E_IM_ERR_PARAM_ERROR.getIndex();
        }

        TsdkContactMoveGroupReqParam moveParam = new TsdkContactMoveGroupReqParam();
        moveParam.setId(contactId);
        moveParam.setOldGroupId(this.groupId);
        moveParam.setNewGroupId(newGroupId);
        moveParam.setOpType(moveGroupOpType);

        TsdkMoveContact tsdkMoveContact = new TsdkMoveContact(moveParam);

        String reqJson = jsonIf.getIfGson().toJson(tsdkMoveContact);
        String rspJson = jsonIf.getIfService().callJniCMD(reqJson);
        TsdkCommonResponse rsp = jsonIf.getIfGson().fromJson(rspJson, TsdkCommonResponse.class);

        if (rsp.getResult() != 0) {
            TsdkLogUtil.e(TAG, "moveContact failed. result = " + rsp.getResult());
            return rsp.getResult();
        }
        // Friends are looked up first, so an ID that matches a friend is treated as a friend and
        // the self-defined contact list is only searched when no friend matches.
        TsdkImUserInfo userInfo = getFriendByContactId(contactId);
        if (userInfo != null) {
            newGroup0.addFriendToList(userInfo);
            // Only the move-to-new operation removes the entry from this group. Any other
            // operation type leaves it in both groups.
            if (moveGroupOpType == TsdkContactMoveGroupOpType.TSDK_E_CONTACT_MOVE_GROUP_MOVE_TO_NEW) {
                removeFriendFromList(userInfo);
            }
        } else {
            TsdkSelfDefContactInfo selfDefContactInfo = getSelfDefContactByContactId(contactId);
            if (selfDefContactInfo != null) {
                newGroup0.addContactToList(selfDefContactInfo);
            }

            // If no contact was found, the null passed here is ignored by removeContactFromList.
            if (moveGroupOpType == TsdkContactMoveGroupOpType.TSDK_E_CONTACT_MOVE_GROUP_MOVE_TO_NEW) {
                removeContactFromList(selfDefContactInfo);
            }
        }

        return rsp.getResult();
    }

    /**
     *
     * 从自定义联系人列表删除指定的自定义联系人对象
     * @参数 selfDefContactInfo 要删除的自定义联系人对象
     * @功能描述 从自定义联系人列表删除指定的自定义联系人对象
     * @返回值 无
     *
     */
    public void removeContactFromList(TsdkSelfDefContactInfo selfDefContactInfo) {
        if (selfDefContactInfo == null) {
            return;
        }

        if (this.contactList == null) {
            return;
        }

        // List.remove(Object) drops the first element that is equal to the argument by that
        // class's equals, and does nothing if there is none.
        this.contactList.remove(selfDefContactInfo);
    }

    /**
     *
 * 从联系人列表删除指定的联系人对象
     * @功能描述 从联系人列表删除指定的联系人对象
     * @参数  userInfo 要删除的联系人对象
     * @无  无
     * @返回值 无
     *
     */
    public void removeFriendFromList(TsdkImUserInfo userInfo) {
        if (userInfo == null) {
            return;
        }

        if (this.friendList == null) {
            return;
        }

        // Same rule as removeContactFromList: null input or a null list is ignored, otherwise the
        // first equal element is removed.
        this.friendList.remove(userInfo);
    }

    /**
     *
 * 保存自定义联系人信息列表
     * @功能描述 保存自定义联系人信息列表
     * @参数  selfDefContactInfoList 自定义联系人列表
     * @无  无
     * @返回值 无
     *
     */
    public void setContactList(List<TsdkSelfDefContactInfo> selfDefContactInfoList) {
        this.contactList = selfDefContactInfoList;
    }

    /**
     *
     * 保存联系人信息列表
     * @功能描述 保存联系人信息列表
     * @参数 userInfoList 联系人列表
     * @返回值 无
     *
     */
    public void setFriendList(List<TsdkImUserInfo> userInfoList) {
        this.friendList = userInfoList;
    }

    /**
     *
     * 保存开发者团队id
     * @功能描述 保存开发者团队id
     * @参数 groupId  开发者团队id
     * @返回值 无
     *
     */
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    /**
     *
     * 保存开发者团队名字
     * @功能描述 保存开发者团队名字
     * @参数 groupName 开发者团队名字
     * @返回值 无
     *
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     *
     * 保存开发者团队索引
     * @功能描述 保存开发者团队索引
     * @参数 index  开发者团队索引
     * @返回值 无
     *
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     *
     * 保存开发者团队有效状态
     * @功能描述 保存开发者团队有效状态
     * @参数  isInvalid 开发者团队有效状态
     * @返回值 无
     *
     */
    public void setInvalid(boolean isInvalid) {
        this.isInvalid = isInvalid;
    }

    /**
     *
     * 更新自定义联系人
     * @功能描述 更新自定义联系人
     * @参数  selfDefContactInfoList 需要更新的自定义联系人列表
     * @无  无
     * @返回值 无
     *
     */
    public void updateContactList(List<TsdkSelfDefContactInfo> selfDefContactInfoList) {
        // Does nothing when the list is null.
        if (selfDefContactInfoList == null) {
            return;
        }

        for (TsdkSelfDefContactInfo contactInfo : selfDefContactInfoList) {
            if (contactInfo == null) {
                continue;
            }

            // Entries flagged 0 are inserted or replaced and any other flag value removes them.
            // The removal passes the incoming object, so it depends on that object being equal to
            // the stored one under List.remove.
            if (contactInfo.getIsInvalid() == 0) {
                if (getSelfDefContactByContactId(contactInfo.getContactId()) != null) {
                    removeContactFromList(contactInfo);
                }

                // If the removal above found no equal element, addContactToList sees that the ID
                // is already present and skips the add, leaving the old object in place.
                addContactToList(contactInfo);
            } else {
                removeContactFromList(contactInfo);
            }
        }
    }

    /**
     *
 * 更新联系人列表
     * @功能描述 更新联系人列表
     * @参数    friendList 需要更新的联系人列表
     * @无   无
     * @返回值 void
     *
     */
    public void updateFriendList(List<TsdkImUserInfo> friendList) {
        if (friendList == null) {
            return;
        }

        for (TsdkImUserInfo friend : friendList) {
            if (friend == null) {
                continue;
            }

            // A contact ID of 0 means the incoming friend has no contact ID, so the group looks
            // for a stored friend with the same staff ID. Example: incoming staffId 42 with
            // contactId 0, stored friend staffId 42 with contactId 7, so the incoming entry takes
            // 7 and replaces the stored one. If no stored friend matches, the entry is skipped.
            if (friend.getContactId() == 0) {
                if (friend.getIsInvalid() == 0) {
                    TsdkImUserInfo tempInfo = getFriendByStaffId(friend.getStaffId());
                    if (tempInfo == null) {
                        continue;
                    }

                    friend.setContactId(tempInfo.getContactId());

                    removeFriendFromList(friend);
                    addFriendToList(friend);
                } else {
                    // An invalid entry without a contact ID is still passed to removal, which only
                    // succeeds if it equals a stored element.
                    removeFriendFromList(friend);
                }
            } else {
                // An entry that has a contact ID follows the same insert-or-remove rule as
                // updateContactList.
                if (friend.getIsInvalid() == 0) {
                    if (getFriendByContactId(friend.getContactId()) != null) {
                        removeFriendFromList(friend);
                    }

                    addFriendToList(friend);
                } else {
                    removeFriendFromList(friend);
                }
            }
        }
    }
}
