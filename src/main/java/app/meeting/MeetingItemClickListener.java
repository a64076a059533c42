/*
 * On a tap of a MeetingItem, opens HomePageActivity from the owner's activity with the item's id
 * stripped of hyphens. Taps on other item types do nothing.
 */
package app.meeting;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torvatix.sjoem.adapter.listener.AddItemClickListener;
import com.torvatix.v.activity.HomePageActivity;
import com.torvatix.v.fragment.video.adapter.MeetingItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MeetingItemClickListener implements AddItemClickListener<MultiItemEntity> {
    public final SearchListFragment owner;

    public MeetingItemClickListener(SearchListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view, MultiItemEntity multiItemEntity, int i) {
        if (multiItemEntity instanceof MeetingItem) {
            HomePageActivity.Companion companion = HomePageActivity.Companion;
            FragmentActivity _mActivity = owner.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull((Object) _mActivity, "_mActivity");
            String id = ((MeetingItem) multiItemEntity).getId();
            // A null id throws here, before the replace is reached.
            Intrinsics.checkExpressionValueIsNotNull((Object) id, "item.id");
            // The literal, case-sensitive replace removes every hyphen, so "a1-b2-c3" is passed as
            // "a1b2c3".
            companion.start(_mActivity, StringsKt.replace(id, "-", "", false));
        }
    }
}
