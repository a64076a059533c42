/*
 * Long-pressing a message item opens an action sheet offering deletion. The choice is handled by
 * MsgDeleteItemClickListener, which reads the fragment and the pressed item back from this
 * listener.
 */
package app.chat.ui;

import android.view.View;
import android.view.animation.LayoutAnimationController;

import com.torvatix.R;
import com.torvatix.m.msg.RespMsgListVO;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final RespMsgListVO.MessageItem item;
    public final MessageListFragment fragment;

    @Override
    public final boolean onLongClick(View view) {
        // The sheet has a single entry, so position 0 is the only one a user can pick here.
        com.flyco.dialog.widget.ActionSheetDialog dialog = new com.flyco.dialog.widget.ActionSheetDialog(fragment.getActivity(), new String[]{"删除"}, null);
        dialog.isTitleShow(false);
        dialog.layoutAnimation((LayoutAnimationController) null);
        dialog.cancelText(fragment.getString(R.string.cancel));
        dialog.show();
        // The selection listener is attached right after show(), before any entry can be tapped.
        dialog.setOnOperItemClickL(new MsgDeleteItemClickListener(dialog, this));
        // Returning false leaves the long press unconsumed, so a click listener on the same view
        // can still fire.
        return false;
    }

    public MessageLongClickListener(MessageListFragment fragment, RespMsgListVO.MessageItem item) {
        super();
        this.fragment = fragment;
        this.item = item;
    }
}
