/*
 * Shows the details of a scheduled conference, using the confId and chair flag from the intent.
 * The Launcher writes param 10 together with both values, and initView loads the fragment only for
 * that param. onActivityResult closes this screen when a result with request code 1 and result
 * code 1 comes back.
 */
package com.torvatix.v.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torvatix.R;

import app.base.BaseSwipeBackActivity;
import app.conf.listeners.ScheduleMeetingDetailFragment;
import app.util.ActivityLauncher;

public final class ScheduleMeetingDetailActivity extends BaseSwipeBackActivity {
    public static final Launcher launcher = new Launcher();

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void initView() {
        // Any param other than 10 leaves the frame empty.
        if (getIntent().getExtras().getInt("param") == 10) {
            setImmersionBar(true, -1);
            String confId = getIntent().getExtras().getString("confId");
            startFragmentDebounced(
                    R.id.frameLayout,
                    ScheduleMeetingDetailFragment.Companion.newInstance(confId, getIntent().getExtras().getBoolean("chair")));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must equal 1; for example, request code 1 with RESULT_OK (-1) does not finish
        // the screen.
        if (requestCode == 1 && resultCode == 1) {
            this.finish();
        }
    }

    public static final class Launcher {
        public Launcher() {}

        public final void start(Activity activity, String confId, boolean chair) {
            Bundle b = new Bundle();
            b.putInt("param", 10);
            b.putString("confId", confId);
            b.putBoolean("chair", chair);
            ActivityLauncher.start(activity, ScheduleMeetingDetailActivity.class, b);
        }
    }
}
