/*
 * Keeps the InviteAccountFragment's list of checked meetings in step with check toggles, and
 * scrolls the nested scroll view to a given view. Checking adds an item at the front only if no
 * checked entry has its ID and its SIP value is non-empty. Unchecking removes the entry with the
 * same ID. The list is refreshed only when it actually changes.
 */
package app.conf.listeners;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torvatix.sjoem.adapter.listener.AddItemViewClickListener;
import com.torvatix.v.fragment.video.adapter.MeetingItem;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class MeetingItemClickListener implements AddItemViewClickListener<MultiItemEntity> {
    public final InviteAccountFragment meetingListFragment;

    public MeetingItemClickListener(InviteAccountFragment inviteAccountFragment) {
        this.meetingListFragment = inviteAccountFragment;
    }

    @Override
    public void onClick(MultiItemEntity item, boolean isCheck) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // The keyboard is hidden on every click, even for items that are not a MeetingItem.
        InviteAccountFragment.hideKeyboard(this.meetingListFragment);
        if (item instanceof MeetingItem) {
            ArrayList<MeetingItem> checkedItems = InviteAccountFragment.getCheckedItems(this.meetingListFragment);

            // This is a linear scan that matches on ID rather than object identity, so a different
            // instance of the same meeting counts as already checked.
            Iterator<MeetingItem> iterator = checkedItems.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    MeetingItem next = iterator.next();
                    if (Intrinsics.areEqual((Object) next.getId(), (Object) ((MeetingItem) item).getId())) {
                        // A match that is checked again changes nothing, so the same ID never
                        // enters the list twice.
                        if (!isCheck) {
                            // The method returns right after the remove, so the iterator is never
                            // advanced over the changed list.
                            InviteAccountFragment.getCheckedItems(this.meetingListFragment).remove(next);
                            this.meetingListFragment.refreshList();
                        }
                        return;
                    }
                } else {
                    // No match was found, so unchecking an item that is not listed does nothing.
                    if (isCheck) {
                        CharSequence sip = ((MeetingItem) item).getSip();
                        boolean blank = sip == null || sip.length() == 0;
                        if (!blank) {
                            // Index 0 puts the newest selection first; an item whose SIP is null
                            // or empty, e.g. "", gives blank = true and is never added.
                            InviteAccountFragment.getCheckedItems(this.meetingListFragment).add(0, (MeetingItem) item);
                            this.meetingListFragment.refreshList();
                        }
                    }
                    return;
                }
            }
        }
    }

    @Override
    public void scrollTo(View view) {
        Integer num;
        NestedScrollView nestedScrollView = (NestedScrollView) this.meetingListFragment._$_findCachedViewById(ViewIds.nestedScrollView);
        if (view != null) {
            num = view.getTop();
        } else {
            num = null;
        }
        // A null view throws NullPointerException instead of scrolling.
        if (num == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Scrolls vertically to the view's top offset within its parent, with x kept at 0.
        nestedScrollView.smoothScrollTo(0, num.intValue());
    }
}
