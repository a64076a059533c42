/*
 * Shows the VIP signing fragment, passing it an isAssignment flag and a server timestamp. Both
 * values come from the intent, where the Launcher writes them under the same keys.
 */
package com.torvatix.v.activity;

import android.app.Activity;
import android.os.Bundle;

import com.torvatix.R;

import app.base.BaseSwipeBackActivity;
import app.util.ActivityLauncher;
import app.vip.signing.VipFragment;

public final class VipActivity extends BaseSwipeBackActivity {
    public static final Launcher launcher = new Launcher();

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void initView() {
        // Missing keys read as false and 0L because of Bundle defaults.
        boolean isAssignment = getIntent().getExtras().getBoolean("isAssignment");
        startFragmentDebounced(R.id.frameLayout,
                VipFragment.Companion.newInstance(
                        isAssignment,
                        getIntent().getExtras().getLong("currentServerTime")));
    }

    public static final class Launcher {
        public Launcher() {}

        public final void start(Activity activity, boolean isAssignment, long currentServerTime) {
            Bundle b = new Bundle();
            b.putBoolean("isAssignment", isAssignment);
            // The timestamp is stored as a long, and initView reads it back with getLong under the
            // same key.
            b.putLong("currentServerTime", currentServerTime);
            ActivityLauncher.start(activity, VipActivity.class, b);
        }
    }
}
