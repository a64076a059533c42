// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): the list adapter of a session's
// messages. Each row kind gets the view holder class that MsgViewHolderFactory names, made through
// its (BaseMultiItemFetchLoadAdapter) constructor as the kit makes it.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class BaseMultiItemFetchLoadAdapter extends RecyclerView.Adapter<BaseMultiItemFetchLoadAdapter.RowHolder> {
    public interface OnMessageLongClickListener {
        boolean onMessageLongClick(IMMessage message);
    }

    private final List<IMMessage> data = new ArrayList<>();
    private OnMessageLongClickListener longClickListener;

    public void setNewData(List<IMMessage> messages) {
        data.clear();
        data.addAll(messages);
        notifyDataSetChanged();
    }

    public List<IMMessage> getData() {
        return data;
    }

    public void setOnMessageLongClickListener(OnMessageLongClickListener listener) {
        longClickListener = listener;
    }

    public boolean onMessageLongClick(IMMessage message) {
        return longClickListener != null && longClickListener.onMessageLongClick(message);
    }

    /**
     * How much of the attachment is transferred, 0 to 1; the stand-in's files are local, so they
     * are whole once sent.
     */
    public float getProgress(IMMessage message) {
        return message.getAttachStatus() == AttachStatusEnum.transferred ? 1f : 0f;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return MsgViewHolderFactory.getViewType(MsgViewHolderFactory.getViewHolderByType(data.get(position)));
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            MsgViewHolderBase holder = MsgViewHolderFactory.getViewHolder(viewType)
                    .getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
            return new RowHolder(holder.create(parent), holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.holder.bind(data.get(position));
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase holder;

        RowHolder(View itemView, MsgViewHolderBase holder) {
            super(itemView);
            this.holder = holder;
        }
    }
}
