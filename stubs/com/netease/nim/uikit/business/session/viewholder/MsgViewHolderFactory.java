// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): which view holder shows which
// message: the holder registered for the class of a custom attachment (NimUIKit
// .registerMsgItemViewHolder), the registered tip holder, the kit's picture holder, the project's
// file holder (MsgViewHolderFile), else the text holder.
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgViewHolderFactory {
    private static final Map<Class<?>, Class<? extends MsgViewHolderBase>> byAttachment = new HashMap<>();
    private static Class<? extends MsgViewHolderBase> tipHolder = MsgViewHolderTip.class;
    private static final List<Class<? extends MsgViewHolderBase>> kinds = new ArrayList<>();

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> holder) {
        byAttachment.put(attach, holder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> holder) {
        tipHolder = holder;
    }

    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.tip) {
            return tipHolder;
        }
        if (message.getMsgType() == MsgTypeEnum.image) {
            return MsgViewHolderThumbBase.class;
        }
        if (message.getMsgType() == MsgTypeEnum.file) {
            return MsgViewHolderFile.class;
        }
        if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null) {
            for (Class<?> c = message.getAttachment().getClass(); c != null; c = c.getSuperclass()) {
                if (byAttachment.containsKey(c)) {
                    return byAttachment.get(c);
                }
            }
        }
        // A message no other branch matches gets the text holder in this stub, where the kit falls
        // back to its unknown-message holder.
        return MsgViewHolderText.class;
    }

    /**
     * A number for each holder class, for the list's view types.
     */
    public static int getViewType(Class<? extends MsgViewHolderBase> holder) {
        if (!kinds.contains(holder)) {
            kinds.add(holder);
        }
        return kinds.indexOf(holder);
    }

    public static Class<? extends MsgViewHolderBase> getViewHolder(int viewType) {
        return kinds.get(viewType);
    }
}
