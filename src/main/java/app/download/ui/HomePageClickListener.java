/*
 * After a passing permission check on the host fragment, opens HomePageActivity from the host's
 * activity for the logged-in user. The user's login id is passed with its hyphens removed.
 */
package app.download.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.permission.PermissionChecker;
import com.torvatix.base.MApplication;
import com.torvatix.m.login.LoginVO;
import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.activity.HomePageActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HomePageClickListener extends NoDoubleClickListener {
    public HomePageClickListener(MineFragment host) {
        this.host = host;
    }

    public final MineFragment host;

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        if (PermissionChecker.getInstance().check(this.host)) {
            HomePageActivity.Companion companion = HomePageActivity.Companion;
            FragmentActivity _mActivity = this.host._mActivity;
            Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
            LoginVO loginInfo = MApplication.loginInfo;
            // If login info is null at this point, throwNpe raises a NullPointerException and no
            // activity is started.
            if (loginInfo == null) {
                Intrinsics.throwNpe();
            }
            String id = loginInfo.getId();
            // Removes every hyphen with case-sensitive matching, so "ab-12-cd" becomes "ab12cd". A
            // null id is passed on as null.
            companion.start(_mActivity, id != null ? StringsKt.replace(id, "-", "", false) : null);
        }
    }
}
