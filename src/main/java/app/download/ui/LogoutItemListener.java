/*
 * Handles the choice in the settings exit dialog. The dialog is dismissed first. Item 0 logs the
 * account out, sends the PermissionChecker instance on RxBus, opens the login screen and finishes
 * the host activity; any other item only dismisses. Any exception, including a missing dialog, is
 * printed, and the host activity is finished anyway.
 */
package app.download.ui;

import android.view.View;
import android.widget.AdapterView;

import com.torvatix.base.MApplication;
import com.torvatix.sjoem.RxBus;
import com.torvatix.v.activity.LoginActivity;

public final class LogoutItemListener implements com.flyco.dialog.listener.OnOperItemClickL {
    public final SettingFragment fragment;

    public LogoutItemListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public final void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            com.flyco.dialog.widget.base.BaseDialog exitDialog = SettingFragment.getExitDialog(this.fragment);
            if (exitDialog != null) {
                exitDialog.dismiss();
                if (position == 0) {
                    MApplication.Companion.getInstance().logoutAccount();
                    // The event object sent on the bus is the PermissionChecker singleton itself,
                    // posted after logoutAccount returns.
                    RxBus.instance.send(app.permission.PermissionChecker.getInstance());
                    androidx.fragment.app.FragmentActivity _mActivity = SettingFragment.getHostActivity(this.fragment);
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
                    // The login screen is started with false before this activity is finished, so
                    // the login screen's start is requested before the settings host closes.
                    LoginActivity.Companion.startLogin(_mActivity, false);
                    SettingFragment.getHostActivity(this.fragment).finish();
                    return;
                }
                return;
            }
            // A null exit dialog throws a NullPointerException, and the catch below turns it into
            // finishing the host activity.
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
            SettingFragment.getHostActivity(this.fragment).finish();
        }
    }
}
