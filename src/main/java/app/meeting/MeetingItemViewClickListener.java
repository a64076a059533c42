/*
 * Handles item-view events for SearchListFragment's list. For a MeetingItem in checking mode it
 * posts the item on RxBus. Otherwise it records the item's name, sip and IM account in
 * IMHashMap.iMCompany and starts a one-to-one chat session with that account. scrollTo smoothly
 * scrolls the fragment's nestedScrollView to a given view's top.
 */
package app.meeting;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.ui.ids.ViewIds;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.netease.nim.uikit.IMHashMap;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.IMCompanyNameList;
import com.torvatix.sjoem.RxBus;
import com.torvatix.sjoem.adapter.listener.AddItemViewClickListener;
import com.torvatix.v.fragment.video.adapter.MeetingItem;
import kotlin.jvm.internal.Intrinsics;

public final class MeetingItemViewClickListener implements AddItemViewClickListener<MultiItemEntity> {
    public final SearchListFragment owner;

    public MeetingItemViewClickListener(SearchListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(MultiItemEntity item, boolean isChecking) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        if (item instanceof MeetingItem) {
            if (isChecking) {
                RxBus.instance.send(item);
            } else {
                // The entry is stored under the IM account before the session starts, with the
                // name used as both user and company name. A later item with the same account
                // replaces it in the map.
                IMCompanyNameList entry = new IMCompanyNameList();
                entry.userName = ((MeetingItem) item).getName();
                entry.companyName = ((MeetingItem) item).getName(); //名字
                entry.sip = ((MeetingItem) item).getSip();
                entry.id = ((MeetingItem) item).getImAccount();
                IMHashMap.iMCompany.put(entry.id,entry);
                NimUIKit.startP2PSession(owner.getContext(), entry.id);
            }
        }
    }

    @Override
    public void scrollTo(View view) {
        NestedScrollView nestedScrollView = (NestedScrollView) owner.requireView().findViewById(ViewIds.nestedScrollView);
        Integer num;
        // A null view ends in a NullPointerException instead of a scroll.
        if (view != null) {
            num = view.getTop();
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
