/*
 * On a click, copies the meeting fields of an order's IM record into a new MeetingItem and posts
 * it on the shared RxBus, where subscribers for MeetingItem events receive it.
 */
package app.chat.ui;

import android.view.View;

import com.torvatix.m.OrderAccountIMVO;
import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.sjoem.RxBus;
import com.torvatix.v.fragment.video.adapter.MeetingItem;

public final class MeetingClickListener extends NoDoubleClickListener {
    public final OrderAccountIMVO.OrderAccountIM im;

    @Override
    public void onNoDoubleClick(View v) {

        MeetingItem item = new MeetingItem();
        item.setId(im.getId());
        item.setSip(im.getMeetingSip());
        // The display name is taken from the record's ext2 field.
        item.setName(im.getExt2());
        item.setIcon(im.getIcon());
        RxBus.instance.send(item);
    }

    public MeetingClickListener(OrderAccountIMVO.OrderAccountIM im) {
        super();
        this.im = im;
    }
}
