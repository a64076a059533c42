/*
 * Accepts an incoming conference invitation when the hint screen's accept view is clicked. It
 * clears the ownership flag for the call type, releases the activity's resources and accepts
 * through MeetingMgr. It then raises the global START_MEETING flag and closes the screen.
 */
package app.meeting.ui;

import android.view.View;

import com.huawei.opensdk.demoservice.MeetingMgr;
import com.torvatix.sjoem.huawei.HuaWeiMeetingAction;
import com.torvatix.v.activity.VideoHintActivity;
import com.torvatix.v.fragment.video.ConfManagerFragment;
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment;

public final class AcceptMeetingClickListener implements View.OnClickListener {
    public final VideoHintActivity activity;

    public AcceptMeetingClickListener(VideoHintActivity videoHintActivity) {
        this.activity = videoHintActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only the flag for the current call type is cleared: the own-meeting flag for a video
        // call, the personal-conference flag for a voice call.
        if (this.activity.isVideoCall()) {
            ConfManagerFragment.Companion.setOwnMeeting(false);
        } else {
            ConfManagerVoiceFragment.Companion.setPersonalConf(false);
        }
        VideoHintActivity.releaseActivityResources(this.activity);
        MeetingMgr.getInstance().acceptConf(true);
        // MainJoinConfConsumer reads this flag when the join succeeds, to choose between opening
        // the conference screen and ending the conference.
        HuaWeiMeetingAction.START_MEETING = Boolean.valueOf(true);
        this.activity.finish();
    }
}
