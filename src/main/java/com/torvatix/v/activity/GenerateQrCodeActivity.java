/*
 * Shows an invite QR fragment built from the id, pwd and type strings that Companion.start packs
 * into the launch bundle, and closes when a logout broadcast arrives. On each resume it registers
 * for three login broadcasts and adds itself to the application instance. It unregisters in
 * onDestroy. Both back press and logout close it through the application's finishActivity.
 */
package com.torvatix.v.activity;

import android.app.Activity;
import android.os.Bundle;

import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcast;
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcastReceiver;
import com.torvatix.R;
import com.torvatix.base.MApplication;

import app.base.BaseActivity;
import app.util.ActivityLauncher;
import app.conf.listeners.InviteQrFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GenerateQrCodeActivity extends BaseActivity implements LocBroadcastReceiver {
    public static final Companion Companion = new Companion(null);
    /**
     * One array is passed to both registerBroadcast and unRegisterBroadcast, so the two calls
     * cover the same names; onReceive acts on only the logout name.
     */
    public final String[] loginBroadcasts = new String[]{"com.huawei.opensdk.login.success", "com.huawei.opensdk.login.failed", "com.huawei.opensdk.login.logout"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void initView() {
        // Keep the screen on, show over the lock screen and turn the screen on
        getWindow().addFlags(128);
        getWindow().addFlags(2621440);
        setImmersionBarColor(R.color.F5F5F5);
        // The fragment is loaded only if none is attached, so an existing one is not stacked with
        // a duplicate.
        if (findFragment(InviteQrFragment.class) == null) {
            InviteQrFragment.Companion factory = InviteQrFragment.Companion;
            // The extras bundle and all three strings must be present; a missing value fails the
            // null check with an exception, so launches need to go through Companion.start, which
            // sets all three keys.
            String string = getIntent().getExtras().getString("id");
            Intrinsics.checkExpressionValueIsNotNull((Object) string, "intent.extras.getString(\"id\")");
            String string2 = getIntent().getExtras().getString("pwd");
            Intrinsics.checkExpressionValueIsNotNull((Object) string2, "intent.extras.getString(\"pwd\")");
            String string3 = getIntent().getExtras().getString("type");
            Intrinsics.checkExpressionValueIsNotNull((Object) string3, "intent.extras.getString(\"type\")");
            loadRootFragment(R.id.frameLayout, factory.newInstance(string, string2, string3));
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back press does not use the default handling; it finishes through the application
        // instance, the same call used on logout.
        MApplication.Companion.getInstance().finishActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onResume and uses the same name array.
        LocBroadcast.getInstance().unRegisterBroadcast(this, this.loginBroadcasts);
    }

    @Override
    public void onReceive(String broadcastName, Object data) {
        Intrinsics.checkParameterIsNotNull(broadcastName, "broadcastName");
        // Only logout is handled; login success and failure are ignored
        int hashCode = broadcastName.hashCode();
        if (hashCode != -1961024698) {
            if (hashCode != 1624489114) {
                if (hashCode == 1809137127 && broadcastName.equals("com.huawei.opensdk.login.logout")) {
                    MApplication.Companion.getInstance().finishActivity(this);
                }
            } else if (broadcastName.equals("com.huawei.opensdk.login.failed")) {
                return;
            }
        } else if (broadcastName.equals("com.huawei.opensdk.login.success")) {
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration and addActivity run on every resume, not once at creation.
        LocBroadcast.getInstance().registerBroadcast(this, this.loginBroadcasts);
        MApplication.Companion.getInstance().addActivity(this);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the three non-null values under the keys initView reads back and launches through
         * ActivityLauncher; a null argument throws before any bundle is built.
         */
        public final void start(Activity activity, String id, String pwd, String type) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(id, "id");
            Intrinsics.checkParameterIsNotNull(pwd, "pwd");
            Intrinsics.checkParameterIsNotNull(type, "type");
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("pwd", pwd);
            bundle.putString("type", type);
            ActivityLauncher.launch(activity, GenerateQrCodeActivity.class, bundle);
        }
    }
}
