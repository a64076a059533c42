/*
 * Relays a private-file-list request to the view of a FileUploadPresenter. onStart and onComplete
 * drive the view's request hooks, and code errors pass through unchanged. The PrivateFileListVO
 * from a successful response goes to showFileList. getPrivateFileList creates one instance per
 * call.
 */
package app.im.account;

import com.torvatix.m.signing.PrivateFileListVO;

import app.remote.api.ResultSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class PrivateFileListObserver extends ResultSubscriber<PrivateFileListVO> {
    public final FileUploadPresenter presenter;

    public PrivateFileListObserver(FileUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(PrivateFileListVO t) {
        FileUploadPresenter.access$viewOf(this.presenter).showFileList(t);
    }

    @Override
    public void onCodeError(int errorType, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        FileUploadPresenter.access$viewOf(this.presenter).onCodeError(errorType, msg);
    }

    @Override
    public void onComplete() {
        FileUploadPresenter.access$viewOf(this.presenter).onRequestEnd();
    }

    @Override
    public void onStart() {
        super.onStart();
        FileUploadPresenter.access$viewOf(this.presenter).onRequestStart();
    }
}
