/*
 * Toggles one attendee's mute through MeetingMgr on a click, using the row's mute icon selection
 * as the current state.
 */
package app.conf.listeners;

import android.view.View;
import android.widget.ImageView;

import app.ui.ids.ViewIds;
import com.huawei.opensdk.demoservice.MeetingMgr;
import com.huawei.opensdk.demoservice.Member;
import com.torvatix.sjoem.NoDoubleClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class MuteToggleClickListener extends NoDoubleClickListener {
    public final ConfMemberListFragment owner;
    public final View view;
    public final Member member;

    public MuteToggleClickListener(ConfMemberListFragment memberItemBinder, View view2, Member member2) {
        this.owner = memberItemBinder;
        this.view = view2;
        this.member = member2;
    }

    @Override // com.torvatix.sjoem.NoDoubleClickListener
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // The request asks for the opposite of the icon's selection, so a selected icon sends
        // false. Any nonzero return counts as failure and leaves the icon unchanged.
        if (MeetingMgr.getInstance().muteAttendee(member, !((ImageView) view.findViewById(ViewIds.conf_mute_iv)).isSelected()) != 0) {
            owner.toast("操作失败");
            return;
        }
        // The icon is flipped only after a zero result, so it tracks the last successful request.
        owner.toast("操作成功");
        ((ImageView) view.findViewById(ViewIds.conf_mute_iv)).setSelected(!((ImageView) view.findViewById(ViewIds.conf_mute_iv)).isSelected());
    }
}
