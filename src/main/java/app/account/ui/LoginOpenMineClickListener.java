/*
 * When onNoDoubleClick fires, hands the login fragment's host activity to
 * MineActivity.Launcher.openTab11, leaving to that launcher what is opened.
 */
package app.account.ui;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.activity.MineActivity;

public final class LoginOpenMineClickListener extends NoDoubleClickListener {
    public final LoginFragment activity;

    public LoginOpenMineClickListener(LoginFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        MineActivity.Launcher launcher = MineActivity.Launcher;
        // openTab11 takes the host activity, not the fragment, as its argument.
        androidx.fragment.app.FragmentActivity hostActivity = LoginFragment.getHostActivity(this.activity);
        launcher.openTab11(hostActivity);
    }
}
