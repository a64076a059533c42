package app.main.contacts;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torvatix.sjoem.adapter.listener.AddItemClickListener;
import com.torvatix.v.activity.HomePageActivity;
import com.torvatix.v.fragment.video.adapter.MeetingItem;

/**
 * 点击联系人头像或名字：打开其名片
 */
public final class MeetingItemClickListener implements AddItemClickListener<MultiItemEntity> {
    public final ContactsFragment owner;

    public MeetingItemClickListener(ContactsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view, MultiItemEntity multiItemEntity, int i) {
        if (multiItemEntity instanceof MeetingItem) {
            HomePageActivity.Companion.start(owner.requireActivity(), ((MeetingItem) multiItemEntity).getId().replace("-", ""));
        }
    }
}
