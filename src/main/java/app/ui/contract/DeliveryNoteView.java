/*
 * Lists arrive as the nested DeliveryNoteList type, one note as DeliveryNoteVO, and plain results
 * as BaseVO.
 */
package app.ui.contract;

import com.torvatix.m.BaseVO;
import com.torvatix.m.job.DeliveryNoteVO;

import f.l.a.mvp.MvpView;

public interface DeliveryNoteView extends MvpView {
    void showNoteList(DeliveryNoteVO.DeliveryNoteList deliveryNoteList);

    void showNote(DeliveryNoteVO deliveryNote);

    void showBaseResult(BaseVO result);
}
