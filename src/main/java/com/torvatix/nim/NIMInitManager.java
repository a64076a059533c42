/*
 * A single eager instance holds one observer, which sets ChatState active only while the status
 * code is LOGINED. init(true) registers that same observer with AuthServiceObserver and
 * init(false) removes it. Both calls must therefore go through this instance so that the same
 * observer object is passed each time.
 */
package com.torvatix.nim;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.torvatix.chat.ChatState;

/**
 * 云信全局监听的注册：登录状态变化时更新聊天状态
 */
public class NIMInitManager {

    private static final NIMInitManager instance = new NIMInitManager();

    private final Observer<StatusCode> onlineStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            ChatState.setActive(code == StatusCode.LOGINED);
        }
    };

    public static NIMInitManager getInstance() {
        return instance;
    }

    /**
     * @param register true 注册，false 注销
     */
    public void init(boolean register) {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, register);
    }
}
