// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk): the SDK's entry point. The services are
// plain in-memory objects (no server, no native code): AuthService logs in with the account and
// token that the app's server handed out, MsgService keeps messages and recent contacts, and the
// *ServiceObserve services call the registered observers.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static Context context;
    private static SDKOptions options;

    static {
        AuthServiceObserver authObserve = new AuthServiceObserver();
        MsgServiceObserve msgObserve = new MsgServiceObserve();
        AuthService auth = new AuthService(authObserve);
        services.put(AuthServiceObserver.class, authObserve);
        services.put(MsgServiceObserve.class, msgObserve);
        services.put(AuthService.class, auth);
        services.put(MsgService.class, new MsgService(auth, msgObserve));
    }

    /**
     * Keeps the context and options; with a login info (saved from an earlier login) it logs in
     * at once, as the SDK's automatic login does.
     */
    public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        NIMClient.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        NIMClient.options = options;
        if (loginInfo != null) {
            getService(AuthService.class).login(loginInfo);
        }
    }

    /**
     * Only the four classes put into the map by the static block are served and any other class
     * gives null here, while the SDK also serves its other services, such as those for teams and
     * users.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        return (T) services.get(clazz);
    }

    public static StatusCode getStatus() {
        return getService(AuthService.class).getStatus();
    }

    public static Context getContext() {
        return context;
    }

    public static SDKOptions getOptions() {
        return options;
    }
}
