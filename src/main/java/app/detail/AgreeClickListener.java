/*
 * Handles the agree button of a RequirementProposalDialog. It wraps the advise book's path in a
 * one-element request list and hands that list to the dialog's submitDownloadRequest.
 */
package app.detail;

import android.view.View;

import com.torvatix.m.ReqPrivateFileUrlVO;

import java.util.ArrayList;

public class AgreeClickListener implements View.OnClickListener {
    public final RequirementProposalDialog dialog;

    public AgreeClickListener(RequirementProposalDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ArrayList<ReqPrivateFileUrlVO> list = new ArrayList<>();
        list.add(new ReqPrivateFileUrlVO(dialog.adviseBook.getPath()));
        dialog.submitDownloadRequest(list);
    }
}
