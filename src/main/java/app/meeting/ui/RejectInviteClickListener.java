/*
 * Declines an incoming conference invitation on click. It shows a "meeting invitation declined"
 * toast, rejects through MeetingMgr and closes VideoHintActivity. On API 25 the close is posted
 * through the activity's handler as a DelayedActivityFinisherTask one second later; on other
 * versions it finishes at once.
 */
package app.meeting.ui;

import android.os.Build;
import android.view.View;

import com.huawei.opensdk.demoservice.MeetingMgr;
import com.torvatix.sjoem.toast.ToastUtils;
import com.torvatix.v.activity.VideoHintActivity;

public final class RejectInviteClickListener implements View.OnClickListener {
    public final VideoHintActivity activity;

    public RejectInviteClickListener(VideoHintActivity videoHintActivity) {
        this.activity = videoHintActivity;
    }

    @Override
    public final void onClick(View view) {
        ToastUtils.showShort(this.activity, "已拒绝会议邀请");
        MeetingMgr.getInstance().rejectConf();
        // On API 25 the activity is finished after a one-second delay
        if (Build.VERSION.SDK_INT == 25) {
            this.activity.getHandler().postDelayed(new DelayedActivityFinisherTask(this), 1000);
        } else {
            this.activity.finish();
        }
    }
}
