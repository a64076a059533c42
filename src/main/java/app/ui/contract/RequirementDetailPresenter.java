/*
 * Most calls take one request object each; loadPrivateFileUrls alone takes an ArrayList of them.
 * loadRequirementList and reloadRequirementList take the same ReqRequirementListVO parameter, so
 * their signatures alone do not tell them apart.
 */
package app.ui.contract;

import com.torvatix.m.ReqIdVO;
import com.torvatix.m.ReqPrivateFileUrlVO;
import com.torvatix.m.ReqRequirementFileSignBackVO;
import com.torvatix.m.ReqRequirementIdVO;
import com.torvatix.m.job.requirement.ReqChangeStatusUserRequirementVO;
import com.torvatix.m.job.requirement.ReqRequirementListVO;

import java.util.ArrayList;

import f.l.a.mvp.Presenter;

/**
 * Presenter contract bound to RequirementDetailView: the requirement lists, one requirement with
 * its quotes and files, and the withdrawal.
 */
public interface RequirementDetailPresenter extends Presenter<RequirementDetailView> {
    void loadRequirementDetails(ReqIdVO reqVo);

    void signBackRequirementFile(ReqRequirementFileSignBackVO reqVo);

    /**
     * Takes a ReqRequirementIdVO, not the plain ReqIdVO that loadRequirementDetails uses.
     */
    void loadRequirementPrice(ReqRequirementIdVO reqVo);

    void changeRequirementStatus(ReqChangeStatusUserRequirementVO reqVo);

    void loadRequirementList(ReqRequirementListVO reqRequirementListVO);

    void loadPrivateFileUrls(ArrayList<ReqPrivateFileUrlVO> reqVo);

    void reloadRequirementList(ReqRequirementListVO reqRequirementListVO);
}
