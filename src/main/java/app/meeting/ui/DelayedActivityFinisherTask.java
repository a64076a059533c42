/*
 * Finishes the VideoHintActivity of a RejectInviteClickListener, which posts this task with a
 * one-second delay when the device runs API 25.
 */
package app.meeting.ui;

public final class DelayedActivityFinisherTask implements Runnable {
    public final RejectInviteClickListener rejectInviteClickListener;

    public DelayedActivityFinisherTask(RejectInviteClickListener rejectInviteClickListener) {
        this.rejectInviteClickListener = rejectInviteClickListener;
    }

    @Override
    public final void run() {
        this.rejectInviteClickListener.activity.finish();
    }
}
