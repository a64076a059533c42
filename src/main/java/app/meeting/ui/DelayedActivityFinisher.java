/*
 * Finishes the VideoHintActivity held by a RejectInviteRunnable, which posts this task with a
 * one-second delay on API 25.
 */
package app.meeting.ui;

public final class DelayedActivityFinisher implements Runnable {
    public final RejectInviteRunnable rejectInviteRunnable;

    public DelayedActivityFinisher(RejectInviteRunnable rejectInviteRunnable) {
        this.rejectInviteRunnable = rejectInviteRunnable;
    }

    @Override
    public final void run() {
        this.rejectInviteRunnable.activity.finish();
    }
}
