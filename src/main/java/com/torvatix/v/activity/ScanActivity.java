/*
 * Hosts QR scanning in a frame and listens on the RxBus for RxOpenMeetingListItem events, handled
 * by a ScanFinishConsumer bound to this activity. The Launcher starts the activity with request
 * code 1.
 */
package com.torvatix.v.activity;

import com.torvatix.R;
import com.torvatix.m.RxOpenMeetingListItem;
import com.torvatix.sjoem.RxBus;

import app.base.BaseActivity;
import app.home.view.WelcomeFragment;
import app.meeting.ui.ScanFinishConsumer;
import app.scan.ui.QrScanFragment;
import app.util.ActivityLauncher;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ScanActivity extends BaseActivity {
    public static final Launcher launcher = new Launcher();

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void initView() {
        // When a WelcomeFragment is already present, no scan fragment is started, but the bus
        // subscription below is still added.
        if (findFragment(WelcomeFragment.class) == null) {
            startFragmentDebounced(R.id.frameLayout, QrScanFragment.Companion.newInstance());
        }
        RxBus instance = RxBus.instance;
        Scheduler scheduler = AndroidSchedulers.mainThread();
        // Events are delivered on the Android main thread, and the registration is handed to
        // addSubscription.
        addSubscription(instance.register(RxOpenMeetingListItem.class, scheduler, new ScanFinishConsumer(this)));
    }

    public static final class Launcher {
        public Launcher() {}

        public final void start(FragmentActivity activity) {
            // Request code 1, default bundle
            ActivityLauncher.start(activity, ScanActivity.class, 1, null);
        }
    }
}
