/*
 * Hosts one conference fragment in the activity's frame layout. The fragment is built from the
 * intent's conference id, video flag (true when absent) and share-start flag (false when absent),
 * and only when findFragment finds none already attached.
 */
package com.torvatix.v.activity;

import com.torvatix.R;

import app.base.BaseActivity;
import app.conf.listeners.DataConfFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DataConfActivity extends BaseActivity {
    /**
     * Set only when initView creates a new fragment; it stays null when findFragment already
     * returns one.
     */
    public DataConfFragment confFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void initView() {
        // Keep the screen on, show over the lock screen and turn the screen on
        getWindow().addFlags(128);
        getWindow().addFlags(2621440);
        // Without this guard a second fragment would be loaded over the one already attached.
        if (findFragment(DataConfFragment.class) == null) {
            this.confFragment = DataConfFragment.Companion.newInstance(getIntent().getStringExtra("conf_id"), getIntent().getBooleanExtra("is_video_conf", true), getIntent().getBooleanExtra("is_start_share_conf", false));
            DataConfFragment dataConfFragment = this.confFragment;
            // newInstance must return a fragment; a null result throws NullPointerException
            // instead of loading nothing.
            if (dataConfFragment != null) {
                loadRootFragment(R.id.frameLayout, dataConfFragment);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
