/*
 * Swipe-back activity that shows a user home fragment for one account. Companion.start writes
 * param 10 and fromAccount into the bundle. initView loads the fragment only when param equals 10,
 * so any other launch leaves the frame empty.
 */
package com.torvatix.v.activity;

import android.content.Context;
import android.os.Bundle;

import com.torvatix.R;

import app.base.BaseSwipeBackActivity;
import app.util.ActivityLauncher;
import app.company.home.UserHomeFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomePageActivity extends BaseSwipeBackActivity {
    public static final Companion Companion = new Companion(null);

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void initView() {
        setImmersionBar(true, -1);
        // Only param 10, the value start writes, loads a fragment; without the key Bundle.getInt
        // returns 0, so nothing is loaded.
        if (getIntent().getExtras().getInt("param") == 10) {
            UserHomeFragment.Companion factory = UserHomeFragment.Companion;
            String string = getIntent().getExtras().getString("fromAccount");
            loadRootFragment(R.id.frameLayout, factory.newInstance(string));
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The launch bundle carries param 10 and the account, which initView reads back to pick
         * and build the fragment.
         */
        public final void start(Context context, String fromAccount) {
            Intrinsics.checkParameterIsNotNull(context, "activity");
            Intrinsics.checkParameterIsNotNull(fromAccount, "fromAccount");
            Bundle bundle = new Bundle();
            bundle.putInt("param", 10);
            bundle.putString("fromAccount", fromAccount);
            ActivityLauncher.launch(context, HomePageActivity.class, bundle);
        }
    }
}
