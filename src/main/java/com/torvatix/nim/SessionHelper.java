/*
 * Wires chat-session behavior into NimUIKit and the NIM message service, and opens one-to-one
 * chats. init is the entry point and registers the custom attachment parser, view holders for
 * OrderAttachment, ShareCardAttachment and tip messages, and an avatar-click listener. It also
 * registers forward and revoke filters and a revoke observer, each through a public static method
 * that can also be called alone. startP2PSession opens a chat unless the account is the user's own
 * or belongs to a robot. The static fields at the end are public, mutable holders for menu and
 * customization objects shared across callers.
 */
package com.torvatix.nim;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderTip;
import com.netease.nim.uikit.common.nim.DemoCache;
import com.netease.nim.uikit.common.ui.popupmenu.NIMPopupMenu;
import com.netease.nim.uikit.common.ui.popupmenu.PopupMenuItem;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.torvatix.nim.extension.CustomAttachParser;
import com.torvatix.nim.extension.MsgViewHolderCustom;
import com.torvatix.nim.extension.OrderAttachment;
import com.torvatix.nim.extension.ShareCardAttachment;
import com.torvatix.nim.extension.ShareCardHolderCustom;
import com.torvatix.v.activity.HomePageActivity;

import java.util.List;

/**
 * 会话窗口界面相关的辅助类
 */
public class SessionHelper {

    public static final int ACTION_HISTORY_QUERY = 0;
    public static final int ACTION_SEARCH_MESSAGE = 1;
    public static final int ACTION_CLEAR_MESSAGE = 2;
    public static final int ACTION_CLEAR_P2P_MESSAGE = 3;

    public static final boolean USE_LOCAL_ANTISPAM = true;

    public static void init() {
        // 注册自定义消息附件解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        // 注册各种扩展消息类型的显示ViewHolder
        registerViewHolders();
        // 设置会话中点击事件响应处理
        setSessionListener();
        // 注册消息转发过滤器
        registerMsgForwardFilter();
        // 注册消息撤回过滤器
        registerMsgRevokeFilter();
        // 注册消息撤回监听器
        registerMsgRevokeObserver();
    }

    public static void registerMsgForwardFilter() {
        NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                // 该消息不能被转发。设置了消息来自机器人，且来源为机器人发送，所以不能转发。
                return message.getMsgType() == MsgTypeEnum.robot && message.getAttachment() != null && ((RobotAttachment) message.getAttachment()).isRobotSend();
            }
        });
    }

    public static void registerMsgRevokeFilter() {
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                // DemoCache.getAccount() must already be set, or this throws. Messages in the
                // session whose ID is the user's own account cannot be revoked; all others can.
                if (DemoCache.getAccount().equals(message.getSessionId())) { // 与自己的会话中的消息不能撤回
                    return true;
                }
                return false;
            }
        });
    }

    public static void registerMsgRevokeObserver() {
        // The true argument registers the observer; NIM's observe methods take false to
        // unregister.
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(new NimMessageRevokeObserver(), true);
    }

    /**
     * 注册各种扩展消息类型的显示ViewHolder
     */
    public static void registerViewHolders() {
        // Each call maps an attachment class to the view holder class the UI kit uses to render
        // it.
        NimUIKit.registerMsgItemViewHolder(OrderAttachment.class, MsgViewHolderCustom.class); // 自定义消息
        NimUIKit.registerMsgItemViewHolder(ShareCardAttachment.class, ShareCardHolderCustom.class);
        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip.class);
    }

    /**
     * 设置会话中点击事件响应处理
     */
    public static void setSessionListener() {
        SessionEventListener listener = new SessionEventListener() {
            // Clicking an avatar opens HomePageActivity for the account of the message sender.
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                // 打开用户主页
                HomePageActivity.Companion.start(context, message.getFromAccount());
            }

            // Long presses on avatars and clicks on ack messages are left without any action.
            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {
            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {

            }
        };

        NimUIKit.setSessionListener(listener);
    }

    public static void startP2PSession(Context context, String account) {
        // A null anchor opens the chat without targeting any message.
        startP2PSession(context, account, null);
    }

    /**
     * 启动聊天界面，自己的帐号和机器人帐号不打开
     *
     * @param context 上下文
     * @param account 聊天对象的帐号
     */
    public static void startP2PSession(Context context, String account, IMMessage anchor) {

        // Chats with the user's own account are skipped silently; a null account fails equals and
        // passes this check.
        if (DemoCache.getAccount().equals(account)) {
            return;
        }

        // Robot accounts are skipped too, detected by the robot info provider returning a robot
        // for the account.
        if (NimUIKit.getRobotInfoProvider().getRobotByAccount(account) != null) {
            return;
        }

        NimUIKit.startP2PSession(context, account, anchor);
    }

    public static List<PopupMenuItem> menuItemList;
    public static NIMPopupMenu popupMenu;
    // 定制化消息
    public static SessionCustomization p2pCustomization;
    public static SessionCustomization myP2pCustomization;

    public static SessionCustomization robotCustomization;
    public static SessionCustomization normalTeamCustomization;
    public static SessionCustomization advancedTeamCustomization;
    // 定制化最近联系人列表
    public static RecentCustomization recentCustomization;
}
