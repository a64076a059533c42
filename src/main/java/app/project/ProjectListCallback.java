/*
 * Passes the reply of FilePresenter.loadProjectList, which calls countRequirementOrderFile, to the
 * ProjectFileView. The list response goes to succeessForCountList and errors go to onCodeError.
 * onStart and onComplete drive the view's onRequestStart and onRequestEnd.
 */
package app.project;

import app.remote.api.ResultSubscriber;
import app.ui.contract.ProjectFileView;
import com.torvatix.m.job.file.RespProjectManagementListVO;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectListCallback extends ResultSubscriber<RespProjectManagementListVO> {

    public final FilePresenter presenter;

    public ProjectListCallback(FilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(RespProjectManagementListVO t) {
        ProjectFileView projectFileView = FilePresenter.viewOf(presenter);
        // No null is tolerated here; a detached view ends in a NullPointerException instead of a
        // dropped result.
        if (projectFileView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        projectFileView.succeessForCountList(t);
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
        // onComplete is where the view is told the request ended; onCodeError does not call
        // onRequestEnd itself.
        ProjectFileView projectFileView = FilePresenter.viewOf(presenter);
        if (projectFileView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        projectFileView.onRequestEnd();
    }

    @Override
    public void onStart() {
        // super.onStart() keeps the base subscriber's start handling ahead of the view
        // notification.
        super.onStart();
        ProjectFileView projectFileView = FilePresenter.viewOf(presenter);
        if (projectFileView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        projectFileView.onRequestStart();
    }
}
