// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): the rows of the recent-contact list:
// the contact's name, the digest of the last message (the host callback may supply it for custom
// attachments and tips), its time and the unread count (red while there are unread messages).
package com.netease.nim.uikit.business.recent.adapter;

import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class RecentContactAdapter extends BaseQuickAdapter<RecentContact, RecentContactAdapter.RowHolder> {
    private RecentContactsCallback callback;

    public RecentContactAdapter(List<RecentContact> data) {
        super(data);
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is built in code with only the name, the digest and one line holding the time
        // and unread count, whereas the kit's rows come from a layout that also shows the
        // contact's avatar and a separate unread badge.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(24, 16, 24, 16);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        RecentContact recent = getItem(position);
        holder.name.setText(NimUIKit.getDisplayName(recent.getContactId(), recent.getSessionType()));
        holder.digest.setText(digest(recent));
        // The time always uses the fixed pattern "MM-dd HH:mm", whereas the kit shows a relative
        // time text for recent contacts.
        holder.unread.setText(DateFormat.format("MM-dd HH:mm", recent.getTime())
                + (recent.getUnreadCount() > 0 ? "  未读 " + recent.getUnreadCount() : ""));
        holder.unread.setTextColor(recent.getUnreadCount() > 0 ? Color.RED : Color.GRAY);
    }

    private String digest(RecentContact recent) {
        String text = null;
        if (callback != null && recent.getMsgType() == MsgTypeEnum.custom && recent.getAttachment() != null) {
            text = callback.getDigestOfAttachment(recent, recent.getAttachment());
        } else if (callback != null && recent.getMsgType() == MsgTypeEnum.tip) {
            text = callback.getDigestOfTipMsg(recent);
        }
        return text != null ? text : recent.getContent();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView digest;
        final TextView unread;

        RowHolder(LinearLayout row) {
            super(row);
            name = new TextView(row.getContext());
            name.setTextColor(Color.BLACK);
            digest = new TextView(row.getContext());
            digest.setTextColor(Color.DKGRAY);
            unread = new TextView(row.getContext());
            row.addView(name);
            row.addView(digest);
            row.addView(unread);
        }
    }
}
