/*
 * Opens the fixed suggestion page in HttpActivity, started from the host fragment's activity. No
 * permission check is made first.
 */
package app.download.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.activity.HttpActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestPageClickListener extends NoDoubleClickListener {
    public SuggestPageClickListener(MineFragment host) {
        this.host = host;
    }

    public final MineFragment host;

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        HttpActivity.Companion companion = HttpActivity.Companion;
        FragmentActivity _mActivity = this.host._mActivity;
        // A null _mActivity makes the intrinsic check throw before anything is started.
        Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
        // The address is hard-coded, including its type=2 parameter, so changing the page means
        // editing this string.
        companion.start(_mActivity, "https://www.portal.example/h5/#/suggest?type=2");
    }
}
