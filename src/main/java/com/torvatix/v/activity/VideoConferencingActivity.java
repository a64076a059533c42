/*
 * Entry screen for video conferencing. initView asks the ConferenceManager singleton to init. If
 * init fails, it shows a no-video-account fragment. If init succeeds but the call service is
 * unavailable, it shows nothing. Otherwise, it has the application start its call services and
 * then shows the login fragment. While the screen exists, it listens for three login events on the
 * SDK's local broadcast and closes itself on logout.
 */
package com.torvatix.v.activity;

import android.app.Activity;
import android.os.Bundle;

import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcast;
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcastReceiver;
import com.torvatix.R;
import com.torvatix.base.MApplication;

import app.base.BaseSwipeBackActivity;
import app.base.fragment.BaseSwipeBackFragment;
import app.conf.listeners.LoginFragment;
import app.conf.listeners.NoVideoAccountFragment;
import app.util.ActivityLauncher;

import sdk.conference.ConferenceManager;

public final class VideoConferencingActivity extends BaseSwipeBackActivity implements LocBroadcastReceiver {
    public static final Launcher launcher = new Launcher();
    /**
     * The same array is used for registering and unregistering, so both calls cover the same three
     * event names.
     */
    public final String[] broadcastNames = {"com.huawei.opensdk.login.success", "com.huawei.opensdk.login.failed",
            "com.huawei.opensdk.login.logout"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void initView() {
        setImmersionBar(true, -1);
        BaseSwipeBackFragment fragment;
        if (!ConferenceManager.Companion.getInstance().init()) {
            fragment = NoVideoAccountFragment.factory.create();
        } else {
            if (!ConferenceManager.Companion.getInstance().isCallServiceAvailable()) {
                // Returning here leaves the frame empty and skips initCallServices.
                return;
            }
            // Call services are started only on this path, after both checks have passed.
            MApplication.Companion.getInstance().initCallServices();
            fragment = LoginFragment.factory.create();
        }
        startFragmentDebounced(R.id.frameLayout, fragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens on every resume, while unregistration happens only in onDestroy.
        LocBroadcast.getInstance().registerBroadcast(this, broadcastNames);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocBroadcast.getInstance().unRegisterBroadcast(this, broadcastNames);
    }

    @Override
    public void onReceive(String broadcastName, Object data) {
        // Only a logout closes the screen; login success and failure are ignored
        if ("com.huawei.opensdk.login.logout".equals(broadcastName)) {
            finish();
        }
    }

    public static final class Launcher {
        public Launcher() {}

        public final void start(Activity activity) {
            // An empty bundle is passed because initView reads no extras.
            ActivityLauncher.start(activity, VideoConferencingActivity.class, new Bundle());
        }
    }
}
