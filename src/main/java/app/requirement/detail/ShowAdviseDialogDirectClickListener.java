/*
 * Shows a RequirementProposalDialog with a fixed default advise book. On each click it replaces
 * whatever advise book the requirement held before.
 */
package app.requirement.detail;

import android.view.View;

import com.torvatix.m.job.requirement.RespRequirementDetailsVO;

import app.detail.RequirementProposalDialog;

public final class ShowAdviseDialogDirectClickListener implements View.OnClickListener {

    public final RequirementDetailsFragment fragment;

    public final RespRequirementDetailsVO requirement;

    public ShowAdviseDialogDirectClickListener(RequirementDetailsFragment fragment, RespRequirementDetailsVO requirement) {
        this.fragment = fragment;
        this.requirement = requirement;
    }

    @Override
    public final void onClick(View view) {
        RespRequirementDetailsVO details = requirement;
        RespRequirementDetailsVO.AdviseBook book = new RespRequirementDetailsVO.AdviseBook();
        book.setRemarks("十分抱歉，您的需求未通过审核。\n不通过原因：未入驻签约");
        book.setCreateTime(0L);
        // The replacement is written into the requirement object itself. If
        // ShowAdviseDialogClickListener holds the same object, it will find a non-null book and
        // show this text instead of its own default.
        details.setAdviseBook(book);
        (new RequirementProposalDialog(fragment.getActivity(), requirement.getAdviseBook())).show();
    }
}
