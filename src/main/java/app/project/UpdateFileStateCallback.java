/*
 * Reports the outcome of FilePresenter.updateFileState to the ProjectFileView. It keeps the
 * original ReqUpdateFileStateVO because the BaseVO reply is not read: on success the view receives
 * the ids taken from the request. Errors go to onCodeError, and onStart and onComplete bracket the
 * call with onRequestStart and onRequestEnd.
 */
package app.project;

import app.remote.api.ResultSubscriber;
import app.ui.contract.ProjectFileView;
import com.torvatix.m.BaseVO;
import com.torvatix.m.job.file.ReqUpdateFileStateVO;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateFileStateCallback extends ResultSubscriber<BaseVO> {

    public final FilePresenter presenter;
    /**
     * Held only so onSuccees can read its ids.
     */
    public final ReqUpdateFileStateVO request;

    public UpdateFileStateCallback(FilePresenter presenter, ReqUpdateFileStateVO request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onCodeError(int code, String msg) {
        ProjectFileView projectFileView = FilePresenter.viewOf(presenter);
        if (projectFileView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        projectFileView.onCodeError(code, msg);
    }

    @Override
    public void onComplete() {
        ProjectFileView projectFileView = FilePresenter.viewOf(presenter);
        if (projectFileView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        projectFileView.onRequestEnd();
    }

    @Override
    public void onStart() {
        super.onStart();
        ProjectFileView projectFileView = FilePresenter.viewOf(presenter);
        if (projectFileView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        projectFileView.onRequestStart();
    }

    @Override
    public void onSuccees(BaseVO t) {
        ProjectFileView projectFileView =  FilePresenter.viewOf(presenter);
        if (projectFileView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // t is ignored; the ids come from the request, so the view is told what was asked for.
        projectFileView.succeessForUpdateFileState(request.getIds());
    }
}
