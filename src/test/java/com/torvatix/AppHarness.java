package com.torvatix;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.remote.api.ApiAddress;
import app.ui.ids.ViewIds;
import backend.BackendServer;
import com.torvatix.m.login.LoginVO;
import com.torvatix.sjoem.SPreference;
import com.torvatix.v.activity.LoginActivity;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * What the job tests share: the replacement backend with the sample data, the app pointed at it
 * through the torvatix.api setting, a wait that runs the main looper while replies come in on
 * RxJava's threads, and signing in through the app's own login screen.
 */
public final class AppHarness {

    private AppHarness() {
    }

    /** A backend on a free port of this machine, loaded from stubs/backend/data.json. */
    public static BackendServer startBackend() throws Exception {
        BackendServer server = BackendServer.start(0, Paths.get("stubs/backend/data.json"));
        System.setProperty(ApiAddress.PROPERTY, server.baseUrl());
        return server;
    }

    /** Runs the main looper until the condition holds; fails after 20 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Like waitFor, but lets the main looper's clock run on a frame at a time, so that views
     * laid out later (a list's rows after its data changed) are drawn while it waits.
     */
    public static void waitForDrawn(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17));
            return condition.getAsBoolean();
        });
    }

    /** The view with this id in the activity's window, once it is there. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V view(Activity activity, int id) {
        waitFor("view " + id, () -> activity.findViewById(id) != null);
        return (V) activity.findViewById(id);
    }

    /** Signs in on LoginActivity as the user types it: account, password, 登录; returns the token. */
    public static String signIn(String account, String password) {
        // The JVM keeps the app's statics from the test before: start signed out, as a new process does,
        com.torvatix.base.MApplication.Companion.setSessionToken("");
        com.torvatix.base.MApplication.loginInfo = null;
        // and without the key of the server before, which the login would be encrypted with
        com.torvatix.base.MApplication.alias = "";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor("the server's public key", () -> !com.torvatix.base.MApplication.alias.isEmpty());
        AppHarness.<TextView>view(login, ViewIds.et_login_admin).setText(account);
        AppHarness.<TextView>view(login, ViewIds.et_login_password).setText(password);
        view(login, ViewIds.bt_login).performClick();
        waitFor("the login token", () -> !SPreference.findPreference(LoginVO.Login_Token, "").isEmpty());
        return SPreference.findPreference(LoginVO.Login_Token, "");
    }

    /** The texts of every TextView shown under root, in layout order, one a line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collectTexts(root, out);
        return out.toString();
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    /** The first view of this type under root (depth first), or null. */
    public static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
