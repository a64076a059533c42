package app.main.contacts;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.netease.nim.uikit.IMHashMap;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.IMCompanyNameList;
import com.torvatix.sjoem.RxBus;
import com.torvatix.sjoem.adapter.listener.AddItemViewClickListener;
import com.torvatix.v.fragment.video.adapter.MeetingItem;

/**
 * 联系人行的聊天、视频按钮
 */
public final class MeetingItemViewClickListener implements AddItemViewClickListener<MultiItemEntity> {
    public final ContactsFragment owner;

    public MeetingItemViewClickListener(ContactsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(MultiItemEntity item, boolean isChecking) {
        if (item instanceof MeetingItem) {
            if (isChecking) {
                RxBus.instance.send(item);
            } else {
                IMCompanyNameList entry = new IMCompanyNameList();
                entry.userName = ((MeetingItem) item).getName();
                entry.companyName = ((MeetingItem) item).getName();
                entry.sip = ((MeetingItem) item).getSip();
                entry.id = ((MeetingItem) item).getImAccount();
                IMHashMap.iMCompany.put(entry.id, entry);
                NimUIKit.startP2PSession(owner.getContext(), entry.id);
            }
        }
    }

    @Override
    public void scrollTo(View view) {
    }
}
