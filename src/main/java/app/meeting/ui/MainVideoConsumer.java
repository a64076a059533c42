/*
 * Starts a call from a video event. It raises START_MEETING and builds a participant list holding
 * one MeetingItem when the event has a SIP address. It then passes that list, the video flag and a
 * without-SIP flag to MainActivity.startMeeting.
 */
package app.meeting.ui;

import android.content.Context;

import com.netease.nim.uikit.business.session.actions.RxVideoItem;
import com.torvatix.sjoem.huawei.HuaWeiMeetingAction;
import com.torvatix.v.activity.MainActivity;
import com.torvatix.v.fragment.video.adapter.MeetingItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class MainVideoConsumer implements Consumer<RxVideoItem> {
    public final MainActivity activity;

    public MainVideoConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(RxVideoItem rxVideoItem) {
        // Stays true only when no participant is added: a null or empty SIP gives an empty list
        // and TRUE, while a SIP such as "1001" gives one item and FALSE.
        boolean withoutSip = true;
        HuaWeiMeetingAction.START_MEETING = Boolean.valueOf(true);
        ArrayList<MeetingItem> arrayList = new ArrayList<>();
        CharSequence sip = rxVideoItem.getSip();
        if (sip != null && sip.length() != 0) {
            MeetingItem meetingItem = new MeetingItem();
            meetingItem.setName(rxVideoItem.getUserName());
            meetingItem.setId(rxVideoItem.getUserId());
            meetingItem.setSip(rxVideoItem.getSip());
            arrayList.add(meetingItem);
            withoutSip = false;
        }
        MainActivity mainActivity = this.activity;
        Context context = rxVideoItem.getContext();
        // getVideo returns a Boolean, so a null value fails at booleanValue below.
        Boolean video = rxVideoItem.getVideo();
        mainActivity.startMeeting(context, video.booleanValue(), arrayList, Boolean.valueOf(withoutSip), null, null);
    }
}
