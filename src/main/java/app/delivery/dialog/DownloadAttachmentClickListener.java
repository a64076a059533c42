/*
 * Handles a click by opening the attachment download screen for one delivery note, asking for its
 * files under the delivery note file type.
 */
package app.delivery.dialog;

import android.view.View;

import com.torvatix.m.ReqRequirementFileSignBackVO;
import com.torvatix.m.job.DeliveryNoteVO;
import com.torvatix.v.fragment.job.file.DownloadAttachmentsFragment;

public final class DownloadAttachmentClickListener implements View.OnClickListener {
    public final DeliveryNoteVO.DeliveryNoteList $deliveryNote;
    public final DeliveryNoteDetailFragment fragment;

    public DownloadAttachmentClickListener(DeliveryNoteDetailFragment deliveryNoteDetailFragment, DeliveryNoteVO.DeliveryNoteList deliveryNoteList) {
        this.fragment = deliveryNoteDetailFragment;
        this.$deliveryNote = deliveryNoteList;
    }

    @Override
    public final void onClick(View it) {
        // The note id and the fixed type string select the files; the remaining request values are
        // passed as null, 1 and 10.
        this.fragment.start(DownloadAttachmentsFragment.Companion.newInstance(new ReqRequirementFileSignBackVO(this.$deliveryNote.getId(), "DELIVERY_NOTE", null, Integer.valueOf(1), Integer.valueOf(10))));
    }
}
