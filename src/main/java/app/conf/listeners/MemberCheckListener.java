/*
 * Keeps the owner's selected-numbers collection in step with one member's checkbox: checking adds
 * the member's number and unchecking removes it.
 */
package app.conf.listeners;

import android.widget.CompoundButton;

import com.huawei.opensdk.demoservice.Member;

public final class MemberCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ConfMemberListFragment owner;
    public final Member member;

    public MemberCheckListener(ConfMemberListFragment fragment, Member member2) {
        this.owner = fragment;
        this.member = member2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            // The contains check keeps a number from being added twice even if the collection
            // allows duplicates; removal is likewise skipped when the number is absent.
            if (!ConfMemberListFragment.getSelectedNumbers(owner).contains(member.getNumber())) {
                ConfMemberListFragment.getSelectedNumbers(owner).add(member.getNumber());
            }
        } else if (ConfMemberListFragment.getSelectedNumbers(owner).contains(member.getNumber())) {
            ConfMemberListFragment.getSelectedNumbers(owner).remove(member.getNumber());
        }
    }
}
