package app.download.ui;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.activity.MineActivity;

public final class LoginCheckedClickListener extends NoDoubleClickListener {
    public final MineFragment fragment;

    public LoginCheckedClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(v, "v");
        // Opens the third tab of MineActivity only when the PermissionChecker check on this fragment
        // returns true. Otherwise the tap does nothing.
        if (app.permission.PermissionChecker.getInstance().check(this.fragment)) {
            MineActivity.Launcher launcher = MineActivity.Launcher;
            androidx.fragment.app.FragmentActivity _mActivity = this.fragment._mActivity;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
            launcher.openTab3(_mActivity);
        }
    }
}
