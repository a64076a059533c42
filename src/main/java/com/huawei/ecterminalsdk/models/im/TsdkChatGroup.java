/*
 * Wraps one IM chat group: it holds the group's info, a local member list and the member-list sync
 * timestamp, and sends group operations to the native SDK. Each remote operation builds a request
 * object from chatGroupInfo, serializes it with the shared Gson instance, passes the string to
 * callJniCMD, parses the reply and logs any nonzero result code. getChatGroupMembers and
 * modifyChatGroup also write back into local state, while the add, remove and update methods edit
 * the member list only. Every remote call and hashCode read chatGroupInfo, so it must be set first
 * through a constructor or setChatGroupInfo.
 */
package com.huawei.ecterminalsdk.models.im;

import com.huawei.ecterminalsdk.TsdkCommonResponse;
import com.huawei.ecterminalsdk.base.TsdkChatGroupInfo;
import com.huawei.ecterminalsdk.base.TsdkChatGroupMemberGetParam;
import com.huawei.ecterminalsdk.base.TsdkChatGroupMemberGetResult;
import com.huawei.ecterminalsdk.base.TsdkChatGroupModifyOpType;
import com.huawei.ecterminalsdk.base.TsdkChatGroupType;
import com.huawei.ecterminalsdk.base.TsdkConfirmJoinChatGroup;
import com.huawei.ecterminalsdk.base.TsdkDelChatGroupMember;
import com.huawei.ecterminalsdk.base.TsdkGetChatGroupDetail;
import com.huawei.ecterminalsdk.base.TsdkGetChatGroupMembers;
import com.huawei.ecterminalsdk.base.TsdkImUserInfo;
import com.huawei.ecterminalsdk.base.TsdkLeaveChatGroup;
import com.huawei.ecterminalsdk.base.TsdkModifyChatGroup;
import com.huawei.ecterminalsdk.base.TsdkReqJoinChatGroupParam;
import com.huawei.ecterminalsdk.base.TsdkRequestJoinChatGroup;
import com.huawei.ecterminalsdk.base.TsdkRspJoinChatGroupParam;
import com.huawei.ecterminalsdk.models.AdaptJsonInterface;
import com.huawei.ecterminalsdk.models.common.util.TsdkLogUtil;

import java.util.ArrayList;
import java.util.List;

public class TsdkChatGroup {
    public static final String TAG = TsdkChatConversation.class.getSimpleName();
    /**
     * Taken from the AdaptJsonInterface singleton in every constructor, so all instances share the
     * same Gson and native service.
     */
    public AdaptJsonInterface jsonIf;

    /**
     * 聊天群组详细信息
     */
    public TsdkChatGroupInfo chatGroupInfo;

    /**
     * 聊天群团队成员信息列表
     */
    public List<TsdkImUserInfo> memberList;

    /**
     * 成员列表更新时间戳
     */
    public String memberListUpdateTimestamp;

    /**
     * Leaves chatGroupInfo null; setChatGroupInfo must be called before any remote operation,
     * hashCode or a matching equals.
     */
    public TsdkChatGroup() {
        jsonIf = AdaptJsonInterface.getIns();
    }

    /**
     * 构造函数
     *
     * @param chatGroupInfo 群聊信息
     */
    public TsdkChatGroup(TsdkChatGroupInfo chatGroupInfo) {
        jsonIf = AdaptJsonInterface.getIns();
        this.chatGroupInfo = chatGroupInfo;
    }

    /**
     * 构造函数
     *
     * @param chatGroupInfo 群聊信息
     * @param memberList    成员列表
     */
    public TsdkChatGroup(TsdkChatGroupInfo chatGroupInfo, List<TsdkImUserInfo> memberList) {
        jsonIf = AdaptJsonInterface.getIns();
        this.chatGroupInfo = chatGroupInfo;
        // The caller's list is stored by reference, so later add, remove and update calls change
        // that same list.
        this.memberList = memberList;
    }

    /**
     * 向成员列表里添加某个成员
     *
     * @param member 成员信息
     */
    public void addMemberToList(TsdkImUserInfo member) {
        if (member == null) {
            return;
        }

        //如果包含直接返回，不需要添加
        TsdkImUserInfo savedUserInfo = getMemberByStaffId(member.getStaffId());
        if (savedUserInfo != null) {
            return;
        }

        // The list is created lazily, so a group built without members can still gain them here.
        if (null == memberList) {
            memberList = new ArrayList<>();
        }

        memberList.add(member);
    }

    /**
     * 确认加入群聊
     *
     * @param isAgree         是否同意加入
     * @param applicantNumber 本人的号码
     * @param isInvite        是否是邀请
     * @param applicantAccount      本人的登录账号
     * @return 返回执行结果 0 - 成功 非0 - 失败
     */
    public int confirmJoinChatGroup(boolean isAgree, String applicantNumber, boolean isInvite, String applicantAccount) {
        TsdkLogUtil.i(TAG, "confirmJoinChatGroup.");

        TsdkRspJoinChatGroupParam rspJoinChatGroupParam = new TsdkRspJoinChatGroupParam();
        rspJoinChatGroupParam.setGroupId(chatGroupInfo.getGroupId());
        rspJoinChatGroupParam.setGroupName(chatGroupInfo.getGroupName());
        // The native request takes flags as integers, so true becomes 1 and false becomes 0; the
        // same mapping is used for isInvite below and in the other requests.
        rspJoinChatGroupParam.setIsAgreeJoin(isAgree ? 1 : 0);
        // The applicant's number is sent as the display name of the joining party.
        rspJoinChatGroupParam.setDisplayName(applicantNumber);
        rspJoinChatGroupParam.setIsInvite(isInvite ? 1 : 0);
        rspJoinChatGroupParam.setJoiningAccount(applicantAccount);
        TsdkConfirmJoinChatGroup confirmJoinChatGroup = new TsdkConfirmJoinChatGroup(rspJoinChatGroupParam);

        String confirmJoinChatGroupStr = jsonIf.getIfGson().toJson(confirmJoinChatGroup);
        String confirmJoinChatGroupResStr = jsonIf.getIfService().callJniCMD(confirmJoinChatGroupStr);

        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(confirmJoinChatGroupResStr, TsdkCommonResponse.class);
        // The result code is returned whether or not it is zero; failure is only logged, and no
        // local state changes either way.
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "confirmJoinChatGroup failed. result = " + response.getResult());
        }
        return response.getResult();
    }

    /**
     * 群组管理员删除群成员
     *
     * @param account 成员登录账号
     * @return 结果码 0 - 成功；非0 - 失败
     */
    public int delChatGroupMember(String account) {

        TsdkLogUtil.i(TAG, "delChatGroupMember.");

        // enumOf returns null for a group type it does not recognise, and the next line
        // substitutes TSDK_E_CHAT_GROUP_TYPE_BUTT so the request always carries a type.
        TsdkChatGroupType type = TsdkChatGroupType.enumOf(chatGroupInfo.getGroupType());
        type = type == null ? TsdkChatGroupType.TSDK_E_CHAT_GROUP_TYPE_BUTT : type;
        TsdkDelChatGroupMember delChatGroupMember = new TsdkDelChatGroupMember(type,
                account, chatGroupInfo.getGroupId());

        String delChatGroupMemberStr = jsonIf.getIfGson().toJson(delChatGroupMember);
        // Only the native side removes the member; the local memberList keeps the entry until it
        // is updated or removeMemberFromList is called.
        String delChatGroupMemberResStr = jsonIf.getIfService().callJniCMD(delChatGroupMemberStr);

        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(delChatGroupMemberResStr, TsdkCommonResponse.class);
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "delChatGroupMember failed. result = " + response.getResult());
        }
        return response.getResult();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // An exact class comparison is used, so a subclass instance never equals a TsdkChatGroup.
        if (o == null || o.getClass() != TsdkChatGroup.class) {
            return false;
        }

        // If this group has no info, it can only equal itself through the identity check above.
        if (getChatGroupInfo() == null) {
            return false;
        }

        TsdkChatGroupInfo chatGroup = ((TsdkChatGroup) o).getChatGroupInfo();
        // Two groups are equal when their group IDs match; the other fields of the info and the
        // member lists are not compared.
        if (chatGroup != null && chatGroup.getGroupId().equals(this.getChatGroupInfo().getGroupId())) {
            return true;
        }

        return false;
    }

    /**
     * 获取群组的详细信息
     *
     * @return 群组详细信息
     */
    public TsdkChatGroupInfo getChatGroupDetail() {
        TsdkLogUtil.i(TAG, "getChatGroupDetail");

        TsdkGetChatGroupDetail chatGroupDetail =
                new TsdkGetChatGroupDetail(chatGroupInfo.getGroupId());

        String chatGroupDetailStr = jsonIf.getIfGson().toJson(chatGroupDetail);
        String chatGroupDetailResStr = jsonIf.getIfService().callJniCMD(chatGroupDetailStr);

        TsdkGetChatGroupDetail.Response response =
                jsonIf.getIfGson().fromJson(chatGroupDetailResStr, TsdkGetChatGroupDetail.Response.class);
        // On failure null is returned, so callers such as modifyChatGroup must check for it before
        // using the result.
        if (response.result != 0) {
            TsdkLogUtil.e(TAG, "getChatGroupDetail failed. result = " + response.result);
            return null;
        }

        // The fetched info is returned but not stored; setChatGroupInfo has to be called to keep
        // it.
        return response.param.groupInfo;
    }

    /**
     * 获取群组相关信息
     *
     * @return 群组相关信息
     */
    public TsdkChatGroupInfo getChatGroupInfo() {
        return chatGroupInfo;
    }

    /**
     * 获取群成员列表
     *
     * @param timestamp 时间戳，获取从此时间之后的变更
     * @param isSyncAll 是否需要获取全部的成员，true是，false否
     * @return 群组成员列表
     */
    public TsdkChatGroupMemberGetResult getChatGroupMembers(String timestamp, boolean isSyncAll) {
        TsdkLogUtil.i(TAG, "getChatGroupMembers");

        TsdkChatGroupMemberGetParam memberGetParam = new TsdkChatGroupMemberGetParam();
        memberGetParam.setGroupId(chatGroupInfo.getGroupId());
        memberGetParam.setTimestamp(timestamp);
        // The request flag asks for a full or an incremental list, but the branch below follows
        // the isSyncAll value in the reply, not this argument.
        memberGetParam.setIsSyncAll(isSyncAll ? 1 : 0);

        TsdkGetChatGroupMembers getChatGroupMembers = new TsdkGetChatGroupMembers(memberGetParam);

        String getChatGroupMembersStr = jsonIf.getIfGson().toJson(getChatGroupMembers);
        String getChatGroupMembersResStr = jsonIf.getIfService().callJniCMD(getChatGroupMembersStr);

        TsdkGetChatGroupMembers.Response response =
                jsonIf.getIfGson().fromJson(getChatGroupMembersResStr, TsdkGetChatGroupMembers.Response.class);
        if (response.result != 0) {
            TsdkLogUtil.e(TAG, "getChatGroupMembers failed. result = " + response.result);
            return null;
        }

        TsdkChatGroupMemberGetResult getResult = response.param.memberGetResult;
        // A full sync replaces the whole local list with the returned one, while an incremental
        // sync merges the changes through updateMemberList. For example, a reply with isSyncAll 0
        // and a single member whose isInvalid is 1 removes only that member.
        if (getResult.getIsSyncAll() == 1) { //同步全量成员
            setMemberList(getResult.getMemberList());
        } else { //同步增量成员
            updateMemberList(getResult.getMemberList());
        }
        // The timestamp is stored only after a successful reply, so a failed call leaves the
        // previous timestamp for the next incremental request.
        setMemberListUpdateTimestamp(getResult.getTimestamp());

        return getResult;
    }

    /**
     * 按账号从成员列表中查找群成员
     *
     * @param account 账号
     * @return 群成员信息
     */
    public TsdkImUserInfo getMemberByStaffAccount(String account) {
        // A group whose member list was never set is treated as having no members.
        if (null == memberList) {
            return null;
        }
        for (TsdkImUserInfo member : memberList) {
            // Calling equals on account means account must not be null, while list entries with a
            // null staffAccount are simply skipped.
            if (member != null && account.equals(member.getStaffAccount())) {
                return member;
            }
        }
        return null;
    }

    /**
     * 从成员列表中查找群成员
     *
     * @param staffId 员工staffId
     * @return 群成员信息
     */
    public TsdkImUserInfo getMemberByStaffId(long staffId) {
        if (null == memberList) {
            return null;
        }
        // This is a linear search that returns the first entry with a matching staffId, or null if
        // there is none.
        for (TsdkImUserInfo member : memberList) {
            if (member != null && member.getStaffId() == staffId) {
                return member;
            }
        }

        return null;
    }

    /**
     * 获取群成员列表
     *
     * @return 群成员列表
     */
    public List<TsdkImUserInfo> getMemberList() {
        return memberList;
    }

    /**
     * 获取群组成员列表的更新时间戳
     *
     * @return 时间戳
     */
    public String getMemberListUpdateTimestamp() {
        return memberListUpdateTimestamp;
    }

    @Override
    public int hashCode() {
        // Uses the same group ID that equals compares, which keeps equal groups in the same hash
        // bucket; it requires chatGroupInfo and its group ID to be non-null.
        return getChatGroupInfo().getGroupId().hashCode();
    }

    /**
     * 离开群聊
     *
     * @return 结果码 0 - 成功；非0 - 失败
     */
    public int leaveChatGroup() {

        TsdkLogUtil.i(TAG, "leaveChatGroup.");
        // An unknown group type falls back to TSDK_E_CHAT_GROUP_TYPE_BUTT, as in
        // delChatGroupMember.
        TsdkChatGroupType type = TsdkChatGroupType.enumOf(chatGroupInfo.getGroupType());
        type = type == null ? TsdkChatGroupType.TSDK_E_CHAT_GROUP_TYPE_BUTT : type;
        TsdkLeaveChatGroup tsdkLeaveChatGroup = new TsdkLeaveChatGroup(type, chatGroupInfo.getGroupId());

        String tsdkLeaveChatGroupStr = jsonIf.getIfGson().toJson(tsdkLeaveChatGroup);
        String tsdkLeaveChatGroupResStr = jsonIf.getIfService().callJniCMD(tsdkLeaveChatGroupStr);

        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(tsdkLeaveChatGroupResStr, TsdkCommonResponse.class);
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "leaveChatGroup failed. result = " + response.getResult());
        }
        return response.getResult();
    }

    /**
     * 修改群聊信息
     *
     * @param newChatGroupInfo     新的群聊信息
     * @param chatGroupModifyOpType 操作类型
     * @return 错误码
     */
    public int modifyChatGroup(TsdkChatGroupInfo newChatGroupInfo, TsdkChatGroupModifyOpType chatGroupModifyOpType) {
        TsdkLogUtil.i(TAG, "modifyChatGroup.");

        // The request carries newChatGroupInfo and the operation type; the current chatGroupInfo
        // is not read when building it.
        TsdkModifyChatGroup tsdkModifyChatGroup = new TsdkModifyChatGroup(chatGroupModifyOpType, newChatGroupInfo);

        String tsdkModifyChatGroupStr = jsonIf.getIfGson().toJson(tsdkModifyChatGroup);
        String tsdkModifyChatGroupResStr = jsonIf.getIfService().callJniCMD(tsdkModifyChatGroupStr);

        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(tsdkModifyChatGroupResStr, TsdkCommonResponse.class);
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "modifyChatGroup failed. result = " + response.getResult());
        } else {
            // After a successful change the group details are fetched again, so the local info
            // reflects the server's copy rather than the values the caller passed in.
            TsdkChatGroupInfo newGroupInfo = TsdkChatGroup.this.getChatGroupDetail();
            // If that fetch fails, the old info is kept even though the change succeeded, and the
            // method still returns the successful result code.
            if (newGroupInfo != null) {
                TsdkChatGroup.this.setChatGroupInfo(newGroupInfo);
            }
        }
        return response.getResult();
    }

    /**
     * 从成员列表中移除特定成员
     *
     * @param member 待删除的成员信息
     */
    public void removeMemberFromList(TsdkImUserInfo member) {
        if (member == null) {
            return;
        }

        if (null == memberList) {
            return;
        }

        // List.remove(Object) matches with TsdkImUserInfo.equals and removes only the first match;
        // an entry that does not match is left in place without error.
        memberList.remove(member);
    }

    /**
     * 申请加入群聊
     *
     * @param isInvite   是否是邀请
     * @param getAccount    将被申请人的登录账号
     * @param applicantNumber 申请人号码
     * @param applicantAccount      申请人登录账号
     * @return 结果码 0 - 成功；非0 - 失败
     */
    public int requestJoinChatGroup(boolean isInvite, String getAccount, String applicantNumber, String applicantAccount) {

        TsdkLogUtil.i(TAG, "requestJoinChatGroup.");

        TsdkReqJoinChatGroupParam reqJoinChatGroupParam = new TsdkReqJoinChatGroupParam();
        reqJoinChatGroupParam.setGroupId(chatGroupInfo.getGroupId());
        reqJoinChatGroupParam.setGroupName(chatGroupInfo.getGroupName());
        TsdkChatGroupType type = TsdkChatGroupType.enumOf(chatGroupInfo.getGroupType());
        type = type == null ? TsdkChatGroupType.TSDK_E_CHAT_GROUP_TYPE_BUTT : type;
        reqJoinChatGroupParam.setGroupType(type);
        reqJoinChatGroupParam.setDisplayName(applicantNumber);
        reqJoinChatGroupParam.setIsInvite(isInvite ? 1 : 0);
        // The getAccount argument is sent as the invite account, meaning the account being asked
        // to join or the account receiving the request.
        reqJoinChatGroupParam.setInviteAccount(getAccount);
        reqJoinChatGroupParam.setJoiningAccount(applicantAccount);
        TsdkRequestJoinChatGroup requestJoinChatGroup = new TsdkRequestJoinChatGroup(reqJoinChatGroupParam);

        String requestJoinChatGroupStr = jsonIf.getIfGson().toJson(requestJoinChatGroup);
        String requestJoinChatGroupResStr = jsonIf.getIfService().callJniCMD(requestJoinChatGroupStr);

        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(requestJoinChatGroupResStr, TsdkCommonResponse.class);
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "requestJoinChatGroup failed. result = " + response.getResult());
        }
        return response.getResult();
    }

    /**
     * 修改聊天群组相关信息
     *
     * @param chatGroupInfo 聊天群组详细信息
     */
    public void setChatGroupInfo(TsdkChatGroupInfo chatGroupInfo) {
        this.chatGroupInfo = chatGroupInfo;
    }

    /**
     * 设置全量群成员
     *
     * @param memberList 成员列表
     */
    public void setMemberList(List<TsdkImUserInfo> memberList) {
        // Stores the reference as given, so a null argument clears the list and later lookups
        // return null.
        this.memberList = memberList;
    }

    /**
     * 设置群组成员的更新时间戳
     *
     * @param timestamp 时间戳
     */
    public void setMemberListUpdateTimestamp(String timestamp) {
        // Written by getChatGroupMembers after each successful sync, and meant to be passed back
        // as its timestamp argument on the next incremental call.
        memberListUpdateTimestamp = timestamp;
    }

    /**
     * 更新群成员列表，更新规则：isInvalid为0时添加或替换同staffId的成员，否则移除该成员
     *
     * @param memberList 待更新的成员列表
     */
    public void updateMemberList(List<TsdkImUserInfo> memberList) {
        if (memberList == null) {
            return;
        }

        for (TsdkImUserInfo member : memberList) {
            if (member == null) {
                continue;
            }

            // The saved entry has to be removed before adding, because addMemberToList skips any
            // staffId already present. For example, with [A(id 1), B(id 2)] and an update B'(id 2,
            // isInvalid 0), B is removed and then B' is appended, giving [A, B'].
            if (member.getIsInvalid() == 0) {
                TsdkImUserInfo savedMember = getMemberByStaffId(member.getStaffId());
                if (savedMember != null) {
                    removeMemberFromList(savedMember);
                }

                addMemberToList(member);
            } else {
                // Here the incoming object is removed rather than the saved entry, so the saved
                // entry only goes if TsdkImUserInfo.equals matches the two.
                removeMemberFromList(member);
            }
        }
    }
}
