/*
 * Delivers the sign-back file list requested by FilePresenter.signBackRequirementFile to the
 * ProjectFileView through succeessForRequirementFileSignBack. Error codes are reported through
 * onCodeError. The request is framed by onRequestStart in onStart and onRequestEnd in onComplete.
 */
package app.project;

import app.remote.api.ResultSubscriber;
import app.ui.contract.ProjectFileView;
import com.torvatix.m.job.requirement.RespRequirementFileVO;
import kotlin.jvm.internal.Intrinsics;

public final class RequirementFileCallback extends ResultSubscriber<RespRequirementFileVO> {

    public final FilePresenter presenter;

    public RequirementFileCallback(FilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(RespRequirementFileVO t) {
        // The view is looked up on every call, not stored, so each handler sees the presenter's
        // current view; a null view throws a NullPointerException.
        ProjectFileView contract = FilePresenter.viewOf(presenter);
        if (contract == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        contract.succeessForRequirementFileSignBack(t);
    }

    @Override
    public void onCodeError(int code, String msg) {
        ProjectFileView contract = FilePresenter.viewOf(presenter);
        if (contract == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // This handler sends no empty result and does not call onRequestEnd.
        contract.onCodeError(code, msg);
    }

    @Override
    public void onComplete() {
        ProjectFileView contract = FilePresenter.viewOf(presenter);
        if (contract == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        contract.onRequestEnd();
    }

    @Override
    public void onStart() {
        super.onStart();
        ProjectFileView contract = FilePresenter.viewOf(presenter);
        if (contract == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        contract.onRequestStart();
    }
}
