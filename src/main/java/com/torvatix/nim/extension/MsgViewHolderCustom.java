package com.torvatix.nim.extension;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 订单/需求卡片消息：标题和描述
 */
public class MsgViewHolderCustom extends MsgViewHolderBase {

    private TextView titleLabel;
    private TextView describeLabel;

    public MsgViewHolderCustom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return android.R.layout.simple_list_item_2;
    }

    @Override
    public void inflateContentView() {
        titleLabel = view.findViewById(android.R.id.text1);
        describeLabel = view.findViewById(android.R.id.text2);
    }

    @Override
    public void bindContentView() {
        OrderAttachment attachment = (OrderAttachment) message.getAttachment();
        titleLabel.setText(attachment.getTitle());
        describeLabel.setText(attachment.getDescribe());
    }
}
