package app.meeting;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.ui.ids.ViewIds;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torvatix.sjoem.adapter.listener.AddItemViewClickListener;
import com.torvatix.v.fragment.video.adapter.MeetingItem;
import kotlin.jvm.internal.Intrinsics;

public final class ShareListMeetingSelectListener implements AddItemViewClickListener<MultiItemEntity> {
    public final ShareListFragment owner;

    public ShareListMeetingSelectListener(ShareListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(MultiItemEntity item, boolean isChecking) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        if (item instanceof MeetingItem) {
            // Selection is keyed by id. Unchecking removes the first match and returns at once, so
            // the for-each loop never continues over the changed list.
            if (!isChecking) {
                for (MeetingItem roomItem : owner.getSelectedItems()) {
                    if (Intrinsics.areEqual((Object) roomItem.getId(), (Object) ((MeetingItem) item).getId())) {
                        owner.getSelectedItems().remove(roomItem);
                        owner.refreshSelectedList();
                        return;
                    }
                }
                return;
            }

            // Checking adds a new item at the front that carries only id and icon. It does not
            // look for an existing entry with the same id.
            MeetingItem mMeetingItem = new MeetingItem();
            mMeetingItem.setId(((MeetingItem) item).getId());
            mMeetingItem.setIcon(((MeetingItem) item).getIcon());
            owner.getSelectedItems().add(0, mMeetingItem);
            owner.refreshSelectedList();
        }
    }

    @Override
    public void scrollTo(View selectView) {
        NestedScrollView nestedScrollView = (NestedScrollView) owner._$_findCachedViewById(ViewIds.nestedScrollView);
        Integer num;
        // A null view reaches throw null and raises NullPointerException. Otherwise 0 and the
        // view's top are passed to nestedScrollView.c.
        if (selectView != null) {
            num = selectView.getTop();
        } else {
            num = null;
        }
        if (num != null) {
            nestedScrollView.smoothScrollTo(0, num);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
