/*
 * Shows the review-advice dialog for one requirement list entry. When the entry has no advice yet,
 * it first stores a placeholder advice on the entry's bean. Because the bean is changed in place,
 * later clicks on the same entry reuse that placeholder.
 */
package app.requirement.detail;

import android.view.View;

import app.detail.RequirementProposalDialog;
import com.torvatix.m.job.requirement.RespRequirementDetailsVO;
import com.torvatix.m.job.requirement.RespRequirementListVO;

public final class AdviseBookClickListener implements View.OnClickListener {

    public final RequirementListFragment holder;

    public final RespRequirementListVO.ListBean bean;

    public AdviseBookClickListener(RequirementListFragment requirementListItemHolder, RespRequirementListVO.ListBean listBean) {
        this.holder = requirementListItemHolder;
        this.bean = listBean;
    }

    @Override
    public final void onClick(View view) {
        // With no advice from the server, a fixed Chinese remark with a create time of 0 is stored
        // on the bean, so the dialog is handed this placeholder instead of null.
        if (bean.getAdviseBook() == null) {
            RespRequirementListVO.ListBean listBean = bean;
            RespRequirementDetailsVO.AdviseBook adviseBook = new RespRequirementDetailsVO.AdviseBook();
            adviseBook.setRemarks("十分抱歉，您的需求未通过审核，请根据修改建议进行修改后再提交。\n不通过原因：未入驻签约");
            adviseBook.setCreateTime(0L);
            listBean.setAdviseBook(adviseBook);
        }
        new RequirementProposalDialog(holder.getActivity(), bean.getAdviseBook()).show();
    }
}
