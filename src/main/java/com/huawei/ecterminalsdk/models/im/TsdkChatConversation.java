/*
 * Represents one chat conversation, either one-to-one or group, and sends its message operations
 * to the native layer. The constructor that is used fixes conversationType and sets peer and
 * conversationId to the same value: the peer's staff account for a one-to-one chat, or the group
 * id for a group. Each operation builds a request object from its arguments and this
 * conversation's fields, then serializes it with the shared Gson instance. It passes the string to
 * callJniCMD, deserializes the reply and logs any nonzero result. Equality and hashing depend on
 * conversationId.
 */
package com.huawei.ecterminalsdk.models.im;

import com.huawei.ecterminalsdk.TsdkCommonResponse;
import com.huawei.ecterminalsdk.base.TsdkChatGroupInfo;
import com.huawei.ecterminalsdk.base.TsdkChatMsgBaseType;
import com.huawei.ecterminalsdk.base.TsdkChatMsgMediaType;
import com.huawei.ecterminalsdk.base.TsdkChatMsgSourceType;
import com.huawei.ecterminalsdk.base.TsdkChatMsgType;
import com.huawei.ecterminalsdk.base.TsdkChatMsgWithdrawReqParam;
import com.huawei.ecterminalsdk.base.TsdkDelHistoryChatMsgOpType;
import com.huawei.ecterminalsdk.base.TsdkDelHistoryMsgParam;
import com.huawei.ecterminalsdk.base.TsdkDeleteHistoryMessage;
import com.huawei.ecterminalsdk.base.TsdkImErrId;
import com.huawei.ecterminalsdk.base.TsdkImUserBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkImUserInfo;
import com.huawei.ecterminalsdk.base.TsdkMsgBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkQueryHistoryMessage;
import com.huawei.ecterminalsdk.base.TsdkQueryHistoryMsgParam;
import com.huawei.ecterminalsdk.base.TsdkQueryHistoryMsgResult;
import com.huawei.ecterminalsdk.base.TsdkSendChatMsgInfo;
import com.huawei.ecterminalsdk.base.TsdkSendMessage;
import com.huawei.ecterminalsdk.base.TsdkSetInputting;
import com.huawei.ecterminalsdk.base.TsdkSetMessageRead;
import com.huawei.ecterminalsdk.base.TsdkSetMsgReadInfo;
import com.huawei.ecterminalsdk.base.TsdkSetMsgReadParam;
import com.huawei.ecterminalsdk.base.TsdkWithdrawMessage;
import com.huawei.ecterminalsdk.models.AdaptJsonInterface;
import com.huawei.ecterminalsdk.models.common.util.TsdkLogUtil;

import java.util.List;

public class TsdkChatConversation {
    /**
     * sendMessage and withdrawMessage branch on this value to choose one-to-one or group handling.
     * deleteHistoryMessage sends it as the message type.
     */
    public TsdkChatMsgBaseType conversationType;
    public String conversationId;
    /**
     * Only the group constructor sets this field. withdrawMessage reads the group name from it for
     * group conversations, so it must be non-null there.
     */
    public TsdkChatGroupInfo chatGroupInfo;
    /**
     * Only the one-to-one constructor sets this field, so it stays null for group conversations.
     */
    public TsdkImUserInfo peerUserInfo;
    public TsdkImUserInfo selfUserInfo;
    // 聊天对端信息(对用户，为账号；对群聊，为groupID)
    public String peer;
    public AdaptJsonInterface jsonIf = AdaptJsonInterface.getIns();
    public static final String TAG = TsdkChatConversation.class.getSimpleName();

    /**
     * Builds a one-to-one conversation. peerUserInfo must be non-null because its staff account
     * becomes both peer and conversationId; for example, account 10086 gives peer "10086" and id
     * "10086".
     */
    public TsdkChatConversation(TsdkImUserInfo selfUserInfo, TsdkImUserInfo peerUserInfo) {
        this.selfUserInfo = selfUserInfo;
        this.peerUserInfo = peerUserInfo;
        this.conversationType = TsdkChatMsgBaseType.TSDK_E_CHAT_MSG_BASE_TYPE_P2P_MSG;
        this.peer = String.valueOf(peerUserInfo.getStaffAccount());
        this.conversationId = String.valueOf(peerUserInfo.getStaffAccount());
    }

    /**
     * Builds a group conversation keyed by the group id, which becomes both peer and
     * conversationId. chatGroupInfo must be non-null, and peerUserInfo stays null.
     */
    public TsdkChatConversation(TsdkImUserInfo selfUserInfo, TsdkChatGroupInfo chatGroupInfo) {
        this.selfUserInfo = selfUserInfo;
        this.chatGroupInfo = chatGroupInfo;
        this.conversationType = TsdkChatMsgBaseType.TSDK_E_CHAT_MSG_BASE_TYPE_GROUP_MSG;
        this.peer = chatGroupInfo.getGroupId();
        this.conversationId = chatGroupInfo.getGroupId();
    }

    /**
     * 获取会话ID
     *
     * @return conversationId
     */
    public String getConversationId() {
        return conversationId;
    }

    /**
     * Changing the id changes the results of equals and hashCode, so do not change it while the
     * conversation is a key in a hash-based collection.
     */
    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    /**
     * 获取会话类型
     *
     * @return conversationType
     */
    public TsdkChatMsgBaseType getConversationType() {
        return conversationType;
    }

    /**
     * Only the type changes here; peer, conversationId and the info fields keep their values.
     * sendMessage and withdrawMessage still branch on the new type.
     */
    public void setConversationType(TsdkChatMsgBaseType conversationType) {
        this.conversationType = conversationType;
    }

    /**
     * 获取群组信息
     *
     * @return chatGroupInfo
     */
    public TsdkChatGroupInfo getChatGroupInfo() {
        return chatGroupInfo;
    }

    public void setChatGroupInfo(TsdkChatGroupInfo chatGroupInfo) {
        this.chatGroupInfo = chatGroupInfo;
    }

    /**
     * 获取对端用户信息
     *
     * @return peerUserInfo
     */
    public TsdkImUserInfo getPeerUserInfo() {
        return peerUserInfo;
    }

    public void setPeerUserInfo(TsdkImUserInfo peerUserInfo) {
        this.peerUserInfo = peerUserInfo;
    }

    /**
     * 获取自身用户信息
     *
     * @return selfUserInfo
     */
    public TsdkImUserInfo getSelfUserInfo() {
        return selfUserInfo;
    }

    public void setSelfUserInfo(TsdkImUserInfo selfUserInfo) {
        this.selfUserInfo = selfUserInfo;
    }

    /**
     * 获取对端信息
     *
     * @return peer 对端信息
     */
    public String getPeer() {
        return peer;
    }

    /**
     * peer is the target for sending, the typing indicator and withdrawal. Changing it here does
     * not update conversationId.
     */
    public void setPeer(String peer) {
        this.peer = peer;
    }

    /**
     * 会话中发消息
     *
     * @param msgLocalID 本地消息ID
     * @param chatMsgType 消息类型
     * @param msgType 消息媒体类型
     * @param content 消息内容
     * @param atUserList AT用户列表
     * @return TsdkCommonResponse.result
     */
    public int sendMessage(long msgLocalID, TsdkChatMsgType chatMsgType, TsdkChatMsgMediaType msgType,
                           String content, List<TsdkImUserBaseInfo> atUserList) {
        TsdkLogUtil.i(TAG, "sendMessage.");
        // The origin always comes from selfUserInfo, so selfUserInfo must be non-null. The source
        // type is fixed to the IM dialog.
        TsdkSendChatMsgInfo sendMsgInfo = new TsdkSendChatMsgInfo();
        sendMsgInfo.setChatType(chatMsgType);
        sendMsgInfo.setChatMediaType(msgType);
        sendMsgInfo.setSourceType(TsdkChatMsgSourceType.TSDK_E_CHAT_MSG_SOURCE_IM_DIALOG);
        sendMsgInfo.setOrigin(selfUserInfo.getStaffAccount());
        // Both branches target peer. A group conversation also sends peer as the group id, because
        // for groups peer holds the group id.
        if (TsdkChatMsgBaseType.TSDK_E_CHAT_MSG_BASE_TYPE_P2P_MSG == conversationType) {
            sendMsgInfo.setTarget(peer);
        } else {
            sendMsgInfo.setTarget(peer);
            sendMsgInfo.setGroupId(peer);
        }
        sendMsgInfo.setContent(content);
        // msgLocalID is sent as the client chat id.
        sendMsgInfo.setClientChatId(msgLocalID);
        // A null or empty at-user list leaves the at-user count and list unset on the request.
        if (atUserList != null && !atUserList.isEmpty()) {
            sendMsgInfo.setAtUserCount(atUserList.size());
            sendMsgInfo.setAtUserList(atUserList);
        }
        TsdkSendMessage tsdkSendMessage = new TsdkSendMessage(sendMsgInfo);
        // Serializes the request, runs the native command and parses the reply as a common
        // response. Its result is returned unchanged, and only a nonzero value is logged as a
        // failure.
        String jsonObject = jsonIf.getIfGson().toJson(tsdkSendMessage);
        String response = jsonIf.getIfService().callJniCMD(jsonObject);
        TsdkCommonResponse commonResponse = jsonIf.getIfGson().fromJson(response, TsdkCommonResponse.class);
        if (commonResponse.getResult() != 0) {
            TsdkLogUtil.e(TAG, "sendMessage failed. result = " + commonResponse.getResult());
        }
        return commonResponse.getResult();
    }

    /**
     * 会话中发消息
     *
     * @param sendMsgInfo 消息本体结构体
     * @return TsdkCommonResponse.result
     */
    public int sendMessage(TsdkSendChatMsgInfo sendMsgInfo) {
        // Sends a message built by the caller as it is. Unlike the other overload, it fills in no
        // origin, target, source type or conversation fields, so the caller must set them.
        TsdkLogUtil.i(TAG, "sendMessage.");
        TsdkSendMessage tsdkSendMessage = new TsdkSendMessage(sendMsgInfo);
        String jsonObject = jsonIf.getIfGson().toJson(tsdkSendMessage);
        String response = jsonIf.getIfService().callJniCMD(jsonObject);
        TsdkCommonResponse commonResponse = jsonIf.getIfGson().fromJson(response, TsdkCommonResponse.class);
        if (commonResponse.getResult() != 0) {
            TsdkLogUtil.e(TAG, "sendMessage failed. result = " + commonResponse.getResult());
        }
        return commonResponse.getResult();
    }

    /**
     * 设置消息已读操作<br>
     * 会话中，设置会话中消息相关已读操作<br>
     *
     * @param readMsgList 设置消息已读消息相关信息列表
     * @return TsdkCommonResponse.result
     */
    public int setMessageRead(List<TsdkSetMsgReadInfo> readMsgList) {
        TsdkLogUtil.i(TAG, "setMessageRead.");
        // A null or empty list returns the parameter-error code without calling the native layer.
        // Otherwise the read count sent equals the list size, for example 3 for three entries.
        if (readMsgList != null && !readMsgList.isEmpty()) {
            TsdkSetMsgReadParam setMsgReadParam = new TsdkSetMsgReadParam();
            setMsgReadParam.setReadMsgList(readMsgList);
            setMsgReadParam.setReadMsgCount(readMsgList.size());
            TsdkSetMessageRead tsdkSetMessageRead = new TsdkSetMessageRead(setMsgReadParam);
            String jsonObject = jsonIf.getIfGson().toJson(tsdkSetMessageRead);
            String response = jsonIf.getIfService().callJniCMD(jsonObject);
            TsdkCommonResponse commonResponse = jsonIf.getIfGson().fromJson(response, TsdkCommonResponse.class);
            if (commonResponse.getResult() != 0) {
                TsdkLogUtil.e(TAG, "setMessageRead failed. result = " + commonResponse.getResult());
            }
            return commonResponse.getResult();
        } else {
            TsdkLogUtil.e(TAG, "Read message list is null!");
            return TsdkImErrId.TSDK_E_IM_ERR_PARAM_ERROR.getIndex();
        }
    }

    /**
     * 设置聊天输入状态<br>
     *
     * @param isInputting 输入状态，true表示正在输入，false表示输入完成
     * @return TsdkCommonResponse.result
     */
    public int setInputting(boolean isInputting) {
        TsdkLogUtil.i(TAG, "setInputting, isInputting: " + isInputting);
        // The flag is sent as an integer: 1 while typing and 0 when done. It is addressed to peer,
        // which holds the staff account or the group id depending on the conversation.
        TsdkSetInputting tsdkSetInputting = new TsdkSetInputting(peer, isInputting ? 1 : 0);
        String jsonObject = jsonIf.getIfGson().toJson(tsdkSetInputting);
        String response = jsonIf.getIfService().callJniCMD(jsonObject);
        TsdkCommonResponse commonResponse = jsonIf.getIfGson().fromJson(response, TsdkCommonResponse.class);
        if (commonResponse.getResult() != 0) {
            TsdkLogUtil.e(TAG, "setInputting failed. result = " + commonResponse.getResult());
        }
        return commonResponse.getResult();
    }

    /**
     * 撤回会话中消息
     *
     * @param withdrawMsgList 需要撤销消息的相关信息列表
     * @param isIncludeLastMsg 是否撤销从开始到末尾消息
     * @return TsdkCommonResponse.result
     */
    public int withdrawMessage(List<TsdkMsgBaseInfo> withdrawMsgList, boolean isIncludeLastMsg) {
        TsdkLogUtil.i(TAG, "withdrawMessage.");
        // A null or empty list returns the parameter-error code without making any native call.
        if (withdrawMsgList != null && !withdrawMsgList.isEmpty()) {
            TsdkChatMsgWithdrawReqParam withdrawReqParam = new TsdkChatMsgWithdrawReqParam();
            // The origin and origin name come from selfUserInfo, which must be non-null.
            withdrawReqParam.setOrigin(selfUserInfo.getStaffAccount());
            withdrawReqParam.setOriginName(selfUserInfo.getName());
            if (TsdkChatMsgBaseType.TSDK_E_CHAT_MSG_BASE_TYPE_P2P_MSG == conversationType) {
                withdrawReqParam.setTarget(peer);
                withdrawReqParam.setWithdrawMsgType(TsdkChatMsgBaseType.TSDK_E_CHAT_MSG_BASE_TYPE_P2P_MSG);
            } else {
                withdrawReqParam.setTarget(peer);
                // Group withdrawals also carry the group name from chatGroupInfo, which only the
                // group constructor sets.
                withdrawReqParam.setGroupName(chatGroupInfo.getGroupName());
                withdrawReqParam.setWithdrawMsgType(TsdkChatMsgBaseType.TSDK_E_CHAT_MSG_BASE_TYPE_GROUP_MSG);
            }
            withdrawReqParam.setWithdrawMsgCount(withdrawMsgList.size());
            withdrawReqParam.setWithdrawMsgList(withdrawMsgList);
            // The boolean is sent as 1 or 0, and the withdraw count sent above equals the list
            // size.
            withdrawReqParam.setIsIncludeLastMsg(isIncludeLastMsg ? 1 : 0);
            TsdkWithdrawMessage withdrawMessage = new TsdkWithdrawMessage(withdrawReqParam);
            String jsonObject = jsonIf.getIfGson().toJson(withdrawMessage);
            String response = jsonIf.getIfService().callJniCMD(jsonObject);
            TsdkCommonResponse commonResponse = jsonIf.getIfGson().fromJson(response, TsdkCommonResponse.class);
            if (commonResponse.getResult() != 0) {
                TsdkLogUtil.e(TAG, "withdrawMessage failed. result = " + commonResponse.getResult());
            }
            return commonResponse.getResult();
        } else {
            TsdkLogUtil.e(TAG, "withdraw msg list is null!");
            return TsdkImErrId.TSDK_E_IM_ERR_PARAM_ERROR.getIndex();
        }
    }

    /**
     * 撤回会话中消息
     *
     * @param withdrawParam 撤回消息参数
     * @return TsdkCommonResponse.result
     */
    public int withdrawMessage(TsdkChatMsgWithdrawReqParam withdrawParam) {
        TsdkLogUtil.i(TAG, "withdrawMessage.");
        // Forwards the caller's parameter unchanged; no origin, target or type is filled in from
        // this conversation.
        TsdkWithdrawMessage withdrawMessage = new TsdkWithdrawMessage(withdrawParam);
        String jsonObject = jsonIf.getIfGson().toJson(withdrawMessage);
        String response = jsonIf.getIfService().callJniCMD(jsonObject);
        TsdkCommonResponse commonResponse = jsonIf.getIfGson().fromJson(response, TsdkCommonResponse.class);
        if (commonResponse.getResult() != 0) {
            TsdkLogUtil.e(TAG, "withdrawMessage failed. result = " + commonResponse.getResult());
        }
        return commonResponse.getResult();
    }

    /**
     * 删除会话中消息
     *
     * @param origin 操作源
     * @param messageIdList 要删除的消息Id列表，为空时返回参数错误
     * @param opType 删除消息时的操作类型
     * @return TsdkCommonResponse.result
     */
    public int deleteHistoryMessage(String origin,
                                    List<TsdkMsgBaseInfo> messageIdList, TsdkDelHistoryChatMsgOpType opType) {
        TsdkLogUtil.i(TAG, "deleteHistoryMessage.");
        // A null or empty id list returns the parameter-error code without calling the native
        // layer. Otherwise the id count equals the list size, and the message type is this
        // conversation's type, so a group conversation deletes with the group message type.
        if (messageIdList != null && !messageIdList.isEmpty()) {
            TsdkDelHistoryMsgParam tsdkDelHistoryMsgParam = new TsdkDelHistoryMsgParam();
            // origin comes from the caller's argument, not from selfUserInfo.
            tsdkDelHistoryMsgParam.setOrigin(origin);
            tsdkDelHistoryMsgParam.setMsgIdList(messageIdList);
            tsdkDelHistoryMsgParam.setMsgIdCount(messageIdList.size());
            tsdkDelHistoryMsgParam.setMsgType(conversationType);
            tsdkDelHistoryMsgParam.setOpType(opType);
            TsdkDeleteHistoryMessage deleteHistoryMessage = new TsdkDeleteHistoryMessage(tsdkDelHistoryMsgParam);
            String jsonObject = jsonIf.getIfGson().toJson(deleteHistoryMessage);
            String response = jsonIf.getIfService().callJniCMD(jsonObject);
            TsdkCommonResponse commonResponse = jsonIf.getIfGson().fromJson(response, TsdkCommonResponse.class);
            if (commonResponse.getResult() != 0) {
                TsdkLogUtil.e(TAG, "deleteHistoryMessage failed. result = " + commonResponse.getResult());
            }
            return commonResponse.getResult();
        } else {
            TsdkLogUtil.e(TAG, "Message id list is null!");
            return TsdkImErrId.TSDK_E_IM_ERR_PARAM_ERROR.getIndex();
        }
    }

    /**
     * 查询会话消息
     *
     * @param queryParam 查询信息
     * @return TsdkQueryHistoryMsgResult 查询结果，失败时返回null
     */
    public TsdkQueryHistoryMsgResult queryHistoryMessage(TsdkQueryHistoryMsgParam queryParam) {
        TsdkLogUtil.i(TAG, "queryHistoryMessage.");
        // queryParam is forwarded as it is; this conversation's peer and type are not added.
        TsdkQueryHistoryMessage queryHistoryMessage = new TsdkQueryHistoryMessage(queryParam);
        String jsonObject = jsonIf.getIfGson().toJson(queryHistoryMessage);
        String response = jsonIf.getIfService().callJniCMD(jsonObject);
        TsdkQueryHistoryMessage.Response queryHistoryMsgResp = jsonIf.getIfGson().fromJson(response,
                TsdkQueryHistoryMessage.Response.class);
        // Any nonzero result returns null, so callers must check for null. On success the nested
        // queryResult is taken from the reply's param.
        if (queryHistoryMsgResp.result != 0) {
            TsdkLogUtil.e(TAG, "queryHistoryMessage failed. result = " + queryHistoryMsgResp.result);
            return null;
        }
        return queryHistoryMsgResp.param.queryResult;
    }

    /**
     * @see Object#hashCode()
     * @return 会话id的hashcode
     */
    @Override
    public int hashCode() {
        // The hash comes only from conversationId, so conversations that are equal hash alike. A
        // null id throws NullPointerException.
        return this.getConversationId().hashCode();
    }

    /**
     * @param conversation 需要比较的会话信息
     * @see Object#equals(Object)
     * @return <b>true</b> 相同<br>
     *     <b>false</b> 不相同
     */
    @Override
    public boolean equals(Object conversation) {
        if (this == conversation) {
            return true;
        }

        if (conversation == null) {
            return false;
        }

        // Requires exactly this class, so instances of any subclass never compare equal here.
        if (conversation.getClass() != TsdkChatConversation.class) {
            return false;
        }

        // A conversation with neither group info nor peer user info equals only itself, even when
        // another conversation has the same id.
        TsdkChatGroupInfo groupInfo = this.getChatGroupInfo();
        if (groupInfo == null && this.getPeerUserInfo() == null) {
            return false;
        }

        TsdkChatConversation conv = (TsdkChatConversation)conversation;
        // Otherwise conversationId alone decides equality, so a one-to-one and a group
        // conversation with the same id string are equal. The other conversation's id must be
        // non-null, or this call throws.
        return conv.getConversationId().equals(this.conversationId);
    }
}
