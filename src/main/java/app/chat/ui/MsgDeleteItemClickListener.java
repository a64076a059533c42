/*
 * Handles the choice made in the message action sheet. It first closes the sheet, then asks the
 * fragment's presenter, cast to MessagePresenter, to remove the long-pressed message. Position 0
 * sends a one-element batch of ReqIdVO holding the message id, together with the item.
 */
package app.chat.ui;

import android.view.View;
import android.widget.AdapterView;

import app.messaging.MessagePresenter;
import com.torvatix.m.ReqIdVO;

public final class MsgDeleteItemClickListener implements com.flyco.dialog.listener.OnOperItemClickL {
    public final com.flyco.dialog.widget.ActionSheetDialog dialog;
    public final MessageLongClickListener listener;

    @Override
    public final void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dismissing first closes the sheet for every position, including ones that send no
        // request.
        this.dialog.dismiss();
        // The cast throws ClassCastException if the fragment's presenter is not a
        // MessagePresenter. Position 1 sends a single delete request, and other positions only
        // dismiss.
        if (position == 0) {
            ((MessagePresenter) this.listener.fragment.getPresenter())
                    .batchOperate(kotlin.collections.CollectionsKt.arrayListOf(new ReqIdVO[]{new ReqIdVO(listener.item.getId(), null, null, null, null, null, null)}), this.listener.item);
        } else if (position == 1) {
            ((MessagePresenter) this.listener.fragment.getPresenter())
                    .deleteMessage(new ReqIdVO(listener.item.getId(), null, null, null, null, null, null));
        }

    }

    public MsgDeleteItemClickListener(com.flyco.dialog.widget.ActionSheetDialog dialog, MessageLongClickListener listener) {
        super();
        this.dialog = dialog;
        this.listener = listener;
    }
}
