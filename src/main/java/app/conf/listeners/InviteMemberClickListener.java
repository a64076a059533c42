/*
 * Opens InviteMeetingListActivity from the conference manager screen, but only once MeetingMgr
 * holds a non-empty member list for the current conference. The extras bundle carries the
 * conference id, a fixed video flag, and two flags read from the fragment and its presenter.
 */
package app.conf.listeners;

import android.os.Bundle;
import android.view.View;

import app.util.ActivityLauncher;
import com.huawei.opensdk.demoservice.MeetingMgr;
import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.activity.InviteMeetingListActivity;
import com.torvatix.v.fragment.video.ConfManagerFragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class InviteMemberClickListener extends NoDoubleClickListener {
    public final ConfManagerFragment fragment;

    public InviteMemberClickListener(ConfManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        MeetingMgr meetingMgr = MeetingMgr.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(meetingMgr, "MeetingMgr.getInstance()");
        Collection confMemberList = meetingMgr.getCurrentConferenceMemberList();
        // Null and empty are treated alike: either means conference info is not ready yet, so a
        // retry toast is shown and nothing is launched.
        boolean isEmptyList = confMemberList == null || confMemberList.isEmpty();
        if (isEmptyList) {
            fragment.toast("正在初始化会议信息，请稍后再试");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("conf_id", ConfManagerFragment.getConfId(fragment));
        // is_video_conf is always true here, and is_date_conf is filled from isCameraOnFor on the
        // fragment.
        bundle.putBoolean("is_video_conf", true);
        bundle.putBoolean("is_date_conf", ConfManagerFragment.isCameraOnFor(fragment));
        bundle.putBoolean("is_chairman", fragment.getPresenter().isChairMan());
        FragmentActivity _mActivity = ConfManagerFragment.getActivityFor(fragment);
        Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
        ActivityLauncher.startActivity(_mActivity, InviteMeetingListActivity.class, bundle);
    }
}
