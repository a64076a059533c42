/*
 * Handles the join-success event for a conference. It opens the conference screen when the
 * conference ID is nonempty, START_MEETING is set, and the own-meeting and personal-conference
 * flags are not both true; that path sends RxContiuneSuccess(0). In every other case it sends
 * RxContiuneSuccess(1). With a nonempty ID, that other case also ends the conference and the call
 * numbered by the ID.
 */
package app.meeting.ui;

import com.huawei.opensdk.callmgr.CallMgr;
import com.huawei.opensdk.demoservice.MeetingMgr;
import com.torvatix.m.RxContiuneSuccess;
import com.torvatix.m.RxJoinVideoConfSuccessItem;
import com.torvatix.sjoem.RxBus;
import com.torvatix.sjoem.huawei.HuaWeiMeetingAction;
import com.torvatix.v.activity.MainActivity;
import com.torvatix.v.fragment.video.ConfManagerFragment;
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment;

import io.reactivex.functions.Consumer;

public final class MainJoinConfConsumer implements Consumer<RxJoinVideoConfSuccessItem> {
    public final MainActivity activity;

    public MainJoinConfConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(RxJoinVideoConfSuccessItem rxJoinVideoConfSuccessItem) {
        if (rxJoinVideoConfSuccessItem.getConfID().length() > 0) {
            Boolean startMeeting = HuaWeiMeetingAction.START_MEETING;
            if (startMeeting.booleanValue()) {
                // One false flag is enough to open the screen; AcceptMeetingClickListener clears
                // one of them before accepting.
                if (!ConfManagerFragment.Companion.isOwnMeeting() || !ConfManagerVoiceFragment.Companion.isPersonalConf()) {
                    RxBus.instance.send(new RxContiuneSuccess(0));
                    this.activity.openConfManager(rxJoinVideoConfSuccessItem.isVideoConf(), false, rxJoinVideoConfSuccessItem.getConfID(), null);
                    return;
                }
            }
            RxBus.instance.send(new RxContiuneSuccess(1));
            MeetingMgr.getInstance().endConf();
            // The conference ID must be a decimal integer string: "12345" ends call 12345, while a
            // non-numeric ID throws a NumberFormatException.
            CallMgr.getInstance().endCall(Integer.parseInt(rxJoinVideoConfSuccessItem.getConfID()));
            return;
        }
        // An empty ID only sends code 1, and nothing is ended.
        RxBus.instance.send(new RxContiuneSuccess(1));
    }
}
