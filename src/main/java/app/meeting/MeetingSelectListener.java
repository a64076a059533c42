/*
 * Keeps InviteSearchFragment's checked-item list in step with selection events. Each click hides
 * input, then looks for a checked item with the same sip. A match is removed when the event
 * unchecks it, and an unmatched item being checked is inserted at the front. refreshSelected runs
 * only when the list changes, and scrollTo scrolls nestedScrollView to a view's top.
 */
package app.meeting;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.ui.ids.ViewIds;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torvatix.sjoem.adapter.listener.AddItemViewClickListener;
import com.torvatix.v.fragment.video.adapter.MeetingItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class MeetingSelectListener implements AddItemViewClickListener<MultiItemEntity> {
    public final InviteSearchFragment owner;

    public MeetingSelectListener(InviteSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(MultiItemEntity item, boolean isChecking) {
        boolean isEmpty;
        Intrinsics.checkParameterIsNotNull(item, "item");
        InviteSearchFragment.hideInput(owner);
        if (item instanceof MeetingItem) {
            Iterator<MeetingItem> it = InviteSearchFragment.getCheckedItems(owner).iterator();
            while (it.hasNext()) {
                MeetingItem roomItem = it.next();
                // Items match on equal sips, two null sips included; checking an item already in
                // the list leaves it unchanged. The return right after remove means the iterator
                // is never advanced past the change.
                if (Intrinsics.areEqual((Object) roomItem.getSip(), (Object) ((MeetingItem) item).getSip())) {
                    if (!isChecking) {
                        InviteSearchFragment.getCheckedItems(owner).remove(roomItem);
                        owner.refreshSelected();
                    }
                    return;
                }
            }
            if (isChecking) {
                String localSip = ((MeetingItem) item).getSip();
                if (localSip != null) {
                    isEmpty = localSip.length() == 0;
                } else {
                    isEmpty = true;
                }
                // Items without a sip are never added: a sip of "" or null is skipped, while
                // "8001" goes in at index 0, so the newest pick is listed first.
                if (!isEmpty) {
                    InviteSearchFragment.getCheckedItems(owner).add(0, (MeetingItem) item);
                    owner.refreshSelected();
                }
            }
        }
    }

    @Override
    public void scrollTo(View selectView) {
        NestedScrollView nestedScrollView = (NestedScrollView) owner._$_findCachedViewById(ViewIds.nestedScrollView);
        Integer num;
        if (selectView != null) {
            num = selectView.getTop();
        } else {
            num = null;
        }
        // A null view ends in a NullPointerException instead of a scroll.
        if (num != null) {
            nestedScrollView.smoothScrollTo(0, num);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
