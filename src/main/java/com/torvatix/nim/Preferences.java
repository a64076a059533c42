/*
 * Stores and reads the NIM account and token in the private "nim" SharedPreferences file, opened
 * with DemoCache's context. Saves use apply(), so they are written asynchronously. The getters
 * return null when nothing has been saved.
 */
package com.torvatix.nim;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.uikit.common.nim.DemoCache;

/**
 * 云信登录帐号和 token 的本地保存，用于下次启动时自动登录
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        getSharedPreferences().edit().putString(KEY_USER_ACCOUNT, account).apply();
    }

    public static String getUserAccount() {
        return getSharedPreferences().getString(KEY_USER_ACCOUNT, null);
    }

    public static void saveUserToken(String token) {
        getSharedPreferences().edit().putString(KEY_USER_TOKEN, token).apply();
    }

    public static String getUserToken() {
        return getSharedPreferences().getString(KEY_USER_TOKEN, null);
    }

    private static SharedPreferences getSharedPreferences() {
        // DemoCache must already hold a context before any of these methods is called.
        return DemoCache.getContext().getSharedPreferences("nim", Context.MODE_PRIVATE);
    }
}
