// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): the row of a text message, and of any
// message no other holder shows (its text, or a bracketed word for a picture or file).
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public class MsgViewHolderText extends MsgViewHolderBase {
    protected TextView bodyText;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void inflateContentView() {
        bodyText = view.findViewById(android.R.id.text1);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() instanceof FileAttachment) {
            bodyText.setText("[文件] " + ((FileAttachment) message.getAttachment()).getDisplayName());
        } else {
            // The text is set as it stands in this stub, where the kit's text holder also turns
            // emoji codes into images.
            bodyText.setText(message.getContent());
        }
    }
}
