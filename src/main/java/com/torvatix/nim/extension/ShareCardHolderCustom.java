/*
 * Renders a ShareCardAttachment as the user's name over a fixed 个人名片 line, using the platform
 * two-line item. On tap it opens HomePageActivity with the card's imAccount.
 */
package com.torvatix.nim.extension;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.torvatix.v.activity.HomePageActivity;

/**
 * 个人名片消息：点击打开该用户主页
 */
public class ShareCardHolderCustom extends MsgViewHolderBase {

    private TextView nameLabel;
    private TextView hintLabel;

    public ShareCardHolderCustom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        // A platform layout, whose text1 and text2 views inflateContentView looks up.
        return android.R.layout.simple_list_item_2;
    }

    @Override
    public void inflateContentView() {
        nameLabel = view.findViewById(android.R.id.text1);
        hintLabel = view.findViewById(android.R.id.text2);
    }

    @Override
    public void bindContentView() {
        // Throws ClassCastException if the message carries any other attachment type.
        ShareCardAttachment attachment = (ShareCardAttachment) message.getAttachment();
        nameLabel.setText(attachment.getUserName());
        hintLabel.setText("个人名片");
    }

    @Override
    public void onItemClick() {
        ShareCardAttachment attachment = (ShareCardAttachment) message.getAttachment();
        // Reads the attachment again on each tap instead of keeping the one from binding.
        HomePageActivity.Companion.start(context, attachment.getImAccount());
    }
}
