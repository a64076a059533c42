/*
 * Shows an OrderAttachment's title and describe text in the platform two-line list item. On tap it
 * picks one of four screens from the attachment type and from which side the reader is on.
 */
package com.torvatix.nim.extension;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.torvatix.base.MApplication;
import com.torvatix.m.login.LoginVO;
import com.torvatix.v.activity.JobActivity;
import com.torvatix.v.activity.RequirementDetailsActivity;

/**
 * 订单/需求卡片消息：标题和描述；点击按读者所在一方打开该订单或需求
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
        // The cast requires the message's attachment to be an OrderAttachment; any other type
        // throws ClassCastException.
        OrderAttachment attachment = (OrderAttachment) message.getAttachment();
        titleLabel.setText(attachment.getTitle());
        describeLabel.setText(attachment.getDescribe());
    }

    @Override
    public void onItemClick() {
        OrderAttachment attachment = (OrderAttachment) message.getAttachment();
        LoginVO me = MApplication.loginInfo;
        // 读者与发送方同一企业（主账号 id 即卡片的 parentId）时站在发送方一侧，否则在对方一侧
        String myParentId = "0".equals(me.getParentId()) ? me.getId() : me.getParentId();
        // This compares two booleans, so demand is true when the creator type is demand and the
        // reader is in the same company, or when neither holds; a demand card read from another
        // company gives false.
        boolean demand = "demand".equals(attachment.getCreaterType()) == myParentId.equals(attachment.getParentId());
        // Requirement cards open details or review, and every other type opens a job detail or
        // record, with false passed as the third argument.
        if ("requirement".equals(attachment.getType())) {
            if (demand) {
                RequirementDetailsActivity.companion.openRequirementDetails(context, attachment.getId());
            } else {
                RequirementDetailsActivity.companion.openReview(context, attachment.getId());
            }
        } else if (demand) {
            JobActivity.companion.startDetail(context, attachment.getId(), false);
        } else {
            JobActivity.companion.startRecord(context, attachment.getId(), false);
        }
    }
}
