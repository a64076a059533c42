/*
 * Button handler, guarded against double clicks, that opens the invite list for the current
 * conference. It passes the conference ID, two mode flags and the chairman status in a Bundle. It
 * does this only once the meeting SDK reports at least one conference member.
 */
package app.conf.listeners;

import android.os.Bundle;
import android.view.View;

import com.huawei.opensdk.demoservice.MeetingMgr;
import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.activity.InviteMeetingListActivity;
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import app.util.ActivityLauncher;

public final class InviteListClickListener extends NoDoubleClickListener {
    public final ConfManagerVoiceFragment fragment;

    public InviteListClickListener(ConfManagerVoiceFragment confManagerVoiceFragment) {
        this.fragment = confManagerVoiceFragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        MeetingMgr meetingMgr = MeetingMgr.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(meetingMgr, "MeetingMgr.getInstance()");
        Collection currentConferenceMemberList = meetingMgr.getCurrentConferenceMemberList();
        // A null or empty member list means conference data has not loaded yet, so the user gets a
        // try-again toast instead of an empty invite screen.
        if (currentConferenceMemberList == null || currentConferenceMemberList.isEmpty()) {
            this.fragment.toast("正在初始化会议信息，请稍后再试");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("conf_id", ConfManagerVoiceFragment.getConfId(this.fragment));
        // The extras carry the fragment's flags under these keys: is_video_conf takes
        // isAudioModeOf and is_date_conf takes isCallConnectedOf, so the receiving screen reads
        // them that way.
        bundle.putBoolean("is_video_conf", ConfManagerVoiceFragment.isAudioModeOf(this.fragment));
        bundle.putBoolean("is_date_conf", ConfManagerVoiceFragment.isCallConnectedOf(this.fragment));
        bundle.putBoolean("is_chairman", this.fragment.getPresenter().isChairMan());
        androidx.fragment.app.FragmentActivity activity = ConfManagerVoiceFragment.getActivityOf(this.fragment);
        Intrinsics.checkExpressionValueIsNotNull(activity, "_mActivity");
        ActivityLauncher.launch(activity, InviteMeetingListActivity.class, bundle);
    }
}
