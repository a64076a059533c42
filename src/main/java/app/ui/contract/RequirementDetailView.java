/*
 * Typed callbacks for details, price, the requirement list, a signed-back file and private file
 * URLs, plus a parameterless hideLoading. The two succeess callbacks share their signatures with
 * ProjectFileView.
 */
package app.ui.contract;

import com.torvatix.m.job.requirement.RespPrivateFileUrlVO;
import com.torvatix.m.job.requirement.RespRequirementDetailsVO;
import com.torvatix.m.job.requirement.RespRequirementFileVO;
import com.torvatix.m.job.requirement.RespRequirementListVO;
import com.torvatix.m.job.requirement.RespRequirementPriceVO;

import f.l.a.mvp.MvpView;

public interface RequirementDetailView extends MvpView {
    void showDetails(RespRequirementDetailsVO details);

    void showPrice(RespRequirementPriceVO price);

    void showRequirements(RespRequirementListVO requirements);

    void succeessForRequirementFileSignBack(RespRequirementFileVO respRequirementFile);

    void succeessPrivateFileUrlList(RespPrivateFileUrlVO respPrivateFileUrl);

    /**
     * Unlike ToggleView, this contract has no matching showLoading.
     */
    void hideLoading();
}
