/*
 * Hosts a meeting account list fragment and closes when a logout broadcast arrives. It also
 * subscribes on the bus to RxCloseMeetingListItem events, which InviteMeetingListConsumer, built
 * with this activity, handles on the main thread. It adds itself to the application instance once
 * in initView. Login broadcasts are registered on each resume and unregistered in onDestroy.
 */
package com.torvatix.v.activity;

import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcast;
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcastReceiver;
import com.torvatix.R;
import com.torvatix.base.MApplication;
import com.torvatix.m.RxCloseMeetingListItem;
import com.torvatix.sjoem.RxBus;

import app.base.BaseActivity;
import app.meeting.ui.InviteMeetingListConsumer;
import app.conf.listeners.MeetingAccountListFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class InviteMeetingListActivity extends BaseActivity implements LocBroadcastReceiver {
    /**
     * Used by both registerBroadcast and unRegisterBroadcast; onReceive acts on only the logout
     * name.
     */
    public final String[] loginBroadcasts = new String[]{"com.huawei.opensdk.login.success", "com.huawei.opensdk.login.failed", "com.huawei.opensdk.login.logout"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void initView() {
        // Added once here, unlike the per-resume call in GenerateQrCodeActivity, so later
        // finishActivity calls work on an activity added at creation.
        MApplication.Companion.getInstance().addActivity(this);
        // Keep the screen on, show over the lock screen and turn the screen on
        getWindow().addFlags(128);
        getWindow().addFlags(2621440);
        setImmersionBarColor(-1);
        // The fragment is loaded only if none is attached, so an existing one is not duplicated.
        if (findFragment(MeetingAccountListFragment.class) == null) {
            loadRootFragment(R.id.frameLayout, MeetingAccountListFragment.factory.create());
        }
        // Events of this type are observed on the main thread, so the consumer can touch this
        // activity's views; the subscription is handed to the base activity's addSubscription.
        addSubscription(RxBus.instance.register(RxCloseMeetingListItem.class, AndroidSchedulers.mainThread(), new InviteMeetingListConsumer(this)));
    }

    @Override
    public void onBackPressedSupport() {
        // Back press finishes through the application instance, the same call used on logout.
        MApplication.Companion.getInstance().finishActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocBroadcast.getInstance().unRegisterBroadcast(this, this.loginBroadcasts);
    }

    @Override
    public void onReceive(String broadcastName, Object data) {
        Intrinsics.checkParameterIsNotNull(broadcastName, "broadcastName");
        // Only logout is handled; login success and failure are ignored
        int hashCode = broadcastName.hashCode();
        // The hash code picks a branch and equals confirms the exact name, since distinct strings
        // can share a hash code.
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
        // Registers on every resume with the same array that onDestroy unregisters.
        LocBroadcast.getInstance().registerBroadcast(this, this.loginBroadcasts);
    }
}
