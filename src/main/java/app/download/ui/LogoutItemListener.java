package app.download.ui;

import android.view.View;
import android.widget.AdapterView;

import com.torvatix.base.MApplication;
import com.torvatix.sjoem.RxBus;
import com.torvatix.v.activity.LoginActivity;

public final class LogoutItemListener implements f.e.b.b.b_2 {
    public final SettingFragment fragment;

    public LogoutItemListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public final void a(AdapterView<?> parent, View view, int position, long id) {
        try {
            f.e.b.d.a.g_2 exitDialog = SettingFragment.getExitDialog(this.fragment);
            if (exitDialog != null) {
                exitDialog.dismiss();
                // Only the first item logs out: clear the account, post an event on RxBus, open
                // login, then finish this activity so back cannot return to settings.
                if (position == 0) {
                    MApplication.Companion.getInstance().logoutAccount();
                    RxBus.instance.send(f.k.a.c.c_2.b.a());
                    LoginActivity.Companion loginCompanion = LoginActivity.companion;
                    d.k.a.i_2 _mActivity = SettingFragment.getHostActivity(this.fragment);
                    l.d.b.i_2.a(_mActivity, "_mActivity");
                    LoginActivity.Companion.start$default(loginCompanion, _mActivity, false, 2, null);
                    SettingFragment.getHostActivity(this.fragment).finish();
                    return;
                }
                return;
            }
            l.d.b.i_2.a();
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
            SettingFragment.getHostActivity(this.fragment).finish();
        }
    }
}
