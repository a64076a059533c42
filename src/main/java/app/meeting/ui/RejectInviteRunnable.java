/*
 * Declines the invitation as a Runnable, with the same steps as RejectInviteClickListener, but it
 * schedules DelayedActivityFinisher for the API 25 delay. The rejection always runs before the
 * activity is finished.
 */
package app.meeting.ui;

import android.os.Build;

import com.huawei.opensdk.demoservice.MeetingMgr;
import com.torvatix.sjoem.toast.ToastUtils;
import com.torvatix.v.activity.VideoHintActivity;

public final class RejectInviteRunnable implements Runnable {
    public final VideoHintActivity activity;

    public RejectInviteRunnable(VideoHintActivity videoHintActivity) {
        this.activity = videoHintActivity;
    }

    @Override
    public final void run() {
        ToastUtils.showShort(this.activity, "已拒绝会议邀请");
        MeetingMgr.getInstance().rejectConf();
        // On API 25 the activity is finished after a one-second delay
        if (Build.VERSION.SDK_INT == 25) {
            this.activity.getHandler().postDelayed(new DelayedActivityFinisher(this), 1000);
        } else {
            this.activity.finish();
        }
    }
}
