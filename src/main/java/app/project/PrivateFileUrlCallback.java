/*
 * Passes the outcome of FilePresenter.loadPrivateFileUrls to the ProjectFileView. onStart and
 * onComplete bracket the request with onRequestStart and onRequestEnd. A response goes to
 * succeessPrivateFileUrlList, and an error code with its message goes to onCodeError.
 */
package app.project;

import app.remote.api.ResultSubscriber;
import app.ui.contract.ProjectFileView;
import com.torvatix.m.job.requirement.RespPrivateFileUrlVO;
import kotlin.jvm.internal.Intrinsics;

public final class PrivateFileUrlCallback extends ResultSubscriber<RespPrivateFileUrlVO> {

    public final FilePresenter presenter;

    public PrivateFileUrlCallback(FilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(RespPrivateFileUrlVO t) {
        // Each handler fetches the view anew through viewOf and throws a NullPointerException if
        // it is gone.
        ProjectFileView contract = FilePresenter.viewOf(presenter);
        if (contract == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        contract.succeessPrivateFileUrlList(t);
    }

    @Override
    public void onCodeError(int code, String msg) {
        ProjectFileView contract = FilePresenter.viewOf(presenter);
        if (contract == null) {
            Intrinsics.throwNpe();
            throw null;
        }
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
        // The base onStart still runs first, before the view is told the request began.
        super.onStart();
        ProjectFileView contract = FilePresenter.viewOf(presenter);
        if (contract == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        contract.onRequestStart();
    }
}
