/*
 * Opens the attachment download screen for one return application by pushing a
 * DownloadAttachmentsFragment onto the ReturnDetailFragment's stack when the view is tapped.
 */
package app.requirement.detail;

import android.view.View;

import com.torvatix.m.ReqRequirementFileSignBackVO;
import com.torvatix.m.job.ApplyReturnVO;
import com.torvatix.v.fragment.job.file.DownloadAttachmentsFragment;

public final class DownloadAttachmentsClickListener implements View.OnClickListener {

    public final ReturnDetailFragment fragment;

    public final ApplyReturnVO.ApplyReturnList applyItem;

    public DownloadAttachmentsClickListener(ReturnDetailFragment fragment, ApplyReturnVO.ApplyReturnList applyItem) {
        this.fragment = fragment;
        this.applyItem = applyItem;
    }

    @Override
    public final void onClick(View v) {

        // The request is keyed by this item's id plus the "RETURN_ORDER" tag. The id is read when
        // the click happens, not when the listener is built.
        fragment.start(DownloadAttachmentsFragment.Companion.newInstance(new ReqRequirementFileSignBackVO(applyItem.getId(), "RETURN_ORDER",null,1,10)));
    }
}
