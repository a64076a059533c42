package app.chat.ui;

import android.view.View;
import android.widget.AdapterView;

import app.messaging.MessagePresenter;
import com.torvatix.m.ReqIdVO;

public final class MsgDeleteItemClickListener implements f.e.b.b.b_2 {
    public final f.e.b.d.c_2 dialog;
    public final MessageLongClickListener listener;

    @Override
    public final void a(AdapterView<?> parent, View view, int position, long id) {
        this.dialog.dismiss();
        if (position == 0) {
            ((MessagePresenter) this.listener.fragment.messageListFragment.getPresenter())
                    .batchOperate(l.a.h_2.a(new ReqIdVO[]{new ReqIdVO(listener.item.getId(), null, null, null, null, null, null, 126, null)}), this.listener.item);
        } else if (position == 1) {
            ((MessagePresenter) this.listener.fragment.messageListFragment.getPresenter())
                    .deleteMessage(new ReqIdVO(listener.item.getId(), null, null, null, null, null, null, 126, null));
        }

    }

    public MsgDeleteItemClickListener(f.e.b.d.c_2 dialog, MessageLongClickListener listener) {
        super();
        this.dialog = dialog;
        this.listener = listener;
    }
}
