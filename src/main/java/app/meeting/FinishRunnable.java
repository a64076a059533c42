/*
 * When run, sets result code -200 with an empty intent on InviteSearchFragment's host activity and
 * then closes it. It closes it through the app's finishActivity if the activity stack holds it,
 * and by calling finish() directly otherwise.
 */
package app.meeting;

import android.content.Intent;

import com.torvatix.base.MApplication;

public final class FinishRunnable implements Runnable {
    public final InviteSearchFragment owner;

    public FinishRunnable(InviteSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Intent intent = new Intent();
        InviteSearchFragment.getHostActivity(owner).setResult(-200, intent);
        if (MApplication.Companion.getInstance().getActivityStack().contains(InviteSearchFragment.getHostActivity(owner))) {
            MApplication.Companion.getInstance().finishActivity(InviteSearchFragment.getHostActivity(owner));
        } else {
            InviteSearchFragment.getHostActivity(owner).finish();
        }
    }
}
