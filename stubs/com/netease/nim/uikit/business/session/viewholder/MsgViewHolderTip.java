// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): the row of a tip (e.g. a revoke
// notice), centred in grey.
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.view.Gravity;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderTip extends MsgViewHolderText {
    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        bodyText.setGravity(Gravity.CENTER);
        bodyText.setTextColor(Color.GRAY);
        bodyText.setText(message.getContent());
    }
}
