/*
 * Shows the requirement's advise book in a RequirementProposalDialog. If the requirement has no
 * advise book, a fixed default remark is filled in first.
 */
package app.requirement.detail;

import android.view.View;

import com.torvatix.m.job.requirement.RespRequirementDetailsVO;

import app.detail.RequirementProposalDialog;

public final class ShowAdviseDialogClickListener implements View.OnClickListener {

    public final RequirementDetailsFragment fragment;

    public final RespRequirementDetailsVO requirement;

    public ShowAdviseDialogClickListener(RequirementDetailsFragment fragment, RespRequirementDetailsVO requirement) {
        this.fragment = fragment;
        this.requirement = requirement;
    }

    @Override
    public final void onClick(View view) {
        // The default is stored on the requirement object itself, so later clicks and other
        // readers of that object see it. This branch then runs only until the object's advise book
        // is non-null.
        if (requirement.getAdviseBook() == null) {
            RespRequirementDetailsVO details = requirement;
            RespRequirementDetailsVO.AdviseBook book = new RespRequirementDetailsVO.AdviseBook();
            // This default text has one more line than the one set by
            // ShowAdviseDialogDirectClickListener.
            book.setRemarks("十分抱歉，您的需求未通过审核。\n不通过原因：未入驻签约\n请去PC端发布需求");
            book.setCreateTime(0L);
            details.setAdviseBook(book);
        }
        (new RequirementProposalDialog(fragment.getActivity(), requirement.getAdviseBook())).show();
    }
}
