/*
 * Finishes the host activity of the owning MeetingAccountListFragment through the application's
 * finishActivity when the toolbar navigation icon is clicked.
 */
package app.conf.listeners;

import android.view.View;

import com.torvatix.base.MApplication;

public final class NavBackClickListener implements View.OnClickListener {
    public final MeetingAccountListFragment owner;

    public NavBackClickListener(MeetingAccountListFragment meetingAccountListFragment) {
        this.owner = meetingAccountListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MApplication.Companion.getInstance().finishActivity(MeetingAccountListFragment.getActivity(owner));
    }
}
