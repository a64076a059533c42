/*
 * Handles a click on the guide pager's start control through NoDoubleClickListener's
 * onNoDoubleClick. If PermissionChecker allows it, it opens MainActivity with the meeting id and
 * password from StartAppActivity2. In every case it then finishes the guide activity.
 */
package app.home.view;

import android.content.Intent;
import android.view.View;

import app.permission.PermissionChecker;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.activity.MainActivity;
import com.torvatix.v.activity.StartAppActivity2;

public final class StartActivityClickListener extends NoDoubleClickListener {
    public final GuideFragment.GuidePagerAdapter listener;

    public StartActivityClickListener(GuideFragment.GuidePagerAdapter listener) {
        this.listener = listener;
    }

    @Override
    public void onNoDoubleClick(View v) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(v, "v");
        // Without a login the checker opens the login screen, which starts the main screen once
        // the user has logged in.
        if (PermissionChecker.getInstance().check(listener.getFragment())) {
            Intent intent = new Intent(listener.getActivity(), MainActivity.class);
            // The extras are read from StartAppActivity2 at click time, not when the listener is
            // built.
            intent.putExtra("meetingid", StartAppActivity2.Companion.getMeetingId());
            intent.putExtra("pwd", StartAppActivity2.Companion.getPwd());
            listener.getActivity().startActivity(intent);
        }
        // Finishing runs whether or not the check passed, so the guide screen does not stay
        // behind.
        listener.getActivity().finish();
    }
}
