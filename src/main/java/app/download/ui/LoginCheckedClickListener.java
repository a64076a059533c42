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
        l.d.b.i_2.b(v, "v");
        // Opens the third tab of MineActivity only when the f.k.a.c.c_2 check on this fragment
        // returns true. Otherwise the tap does nothing.
        if (f.k.a.c.c_2.a(f.k.a.c.c_2.b.a(), this.fragment, false, 2, null)) {
            MineActivity.Launcher launcher = MineActivity.launcher;
            d.k.a.i_2 _mActivity = MineFragment.getHostActivity(this.fragment);
            l.d.b.i_2.a(_mActivity, "_mActivity");
            launcher.openTab3(_mActivity);
        }
    }
}
