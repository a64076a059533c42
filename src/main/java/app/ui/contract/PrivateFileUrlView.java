/*
 * Receives a RespPrivateFileUrlVO; ProjectFileView and RequirementDetailView declare the same
 * callback.
 */
package app.ui.contract;

import com.torvatix.m.job.requirement.RespPrivateFileUrlVO;

import f.l.a.mvp.MvpView;

public interface PrivateFileUrlView extends MvpView {
    void succeessPrivateFileUrlList(RespPrivateFileUrlVO respPrivateFileUrl);
}
