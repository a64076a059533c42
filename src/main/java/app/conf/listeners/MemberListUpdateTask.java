/*
 * Rebuilds the fragment's member list so that it holds only the members whose status is IN_CONF,
 * keeping their order. ConfGestureListener flings through this list.
 */
package app.conf.listeners;

import com.huawei.opensdk.demoservice.ConfConstant;
import com.huawei.opensdk.demoservice.Member;
import com.torvatix.v.fragment.video.ConfManagerFragment;

import java.util.List;

public final class MemberListUpdateTask implements Runnable {
    public final ConfManagerFragment fragment;
    public final List<Member> memberList;

    public MemberListUpdateTask(ConfManagerFragment fragment, List<Member> list) {
        super();
        this.fragment = fragment;
        this.memberList = list;
    }

    @Override
    public final void run() {
        // A null list leaves the existing members untouched, while an empty list clears them.
        if (this.memberList != null) {
            this.fragment.getMemberList().clear();
            for (Member member : this.memberList) {
                if (member.getStatus() == ConfConstant.ParticipantStatus.IN_CONF) {
                    this.fragment.getMemberList().add(member);
                }
            }
        }
    }
}
