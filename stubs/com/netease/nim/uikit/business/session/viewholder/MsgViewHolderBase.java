// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): the base of a message row's view
// holder. The session list creates one per row kind and calls the subclass as the kit does: it
// inflates getContentResId() under the sender's name, then inflateContentView(); for each message
// it sets message and calls bindContentView(); a tap on the row calls onItemClick(). Received
// messages sit left on leftBackground(), sent ones right on rightBackground() (0: a plain colour).
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected IMMessage message;
    private TextView nameLabel;
    private FrameLayout contentContainer;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    public abstract int getContentResId();

    public abstract void inflateContentView();

    public abstract void bindContentView();

    public void onItemClick() {
    }

    public int leftBackground() {
        return 0;
    }

    public int rightBackground() {
        return 0;
    }

    public BaseMultiItemFetchLoadAdapter getMsgAdapter() {
        return adapter;
    }

    public final View create(ViewGroup parent) {
        context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(16, 8, 16, 8);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        nameLabel = new TextView(context);
        nameLabel.setTextColor(Color.DKGRAY);
        row.addView(nameLabel);
        contentContainer = new FrameLayout(context);
        row.addView(contentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        view = row;
        inflateContentView();
        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        contentContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return adapter.onMessageLongClick(message);
            }
        });
        // The sender's name label takes the avatar's place in this stub: a tap on it reaches
        // onAvatarClicked, where in the kit it is a tap on the sender's avatar image that does so.
        nameLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionEventListener listener = NimUIKit.getSessionListener();
                if (listener != null) {
                    listener.onAvatarClicked(context, message);
                }
            }
        });
        nameLabel.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SessionEventListener listener = NimUIKit.getSessionListener();
                if (listener != null) {
                    listener.onAvatarLongClicked(context, message);
                }
                return listener != null;
            }
        });
        return row;
    }

    public final void bind(IMMessage message) {
        this.message = message;
        boolean tip = message.getMsgType() == MsgTypeEnum.tip;
        boolean out = message.getDirect() == MsgDirectionEnum.Out;
        LinearLayout row = (LinearLayout) view;
        row.setGravity(tip ? Gravity.CENTER_HORIZONTAL : out ? Gravity.END : Gravity.START);
        nameLabel.setVisibility(tip ? View.GONE : View.VISIBLE);
        String name = NimUIKit.getDisplayName(message.getFromAccount(), message.getSessionType());
        // A failed send only adds a note to the name in this stub, where the kit shows a separate
        // alert icon beside the message.
        nameLabel.setText(message.getStatus() == MsgStatusEnum.fail ? name + "（发送失败）" : name);
        int background = tip ? 0 : out ? rightBackground() : leftBackground();
        if (background != 0) {
            contentContainer.setBackgroundResource(background);
        } else if (!tip) {
            contentContainer.setBackgroundColor(out ? Color.rgb(0xCF, 0xE6, 0xFF) : Color.rgb(0xEE, 0xEE, 0xEE));
        }
        bindContentView();
    }
}
