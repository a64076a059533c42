/*
 * Relays a private-file-list request to the view of a TypedFileUploadPresenter. The start and end
 * callbacks bracket the request, and code errors pass through unchanged. The PrivateFileListVO
 * from a successful response is handed to showFileList. The type is not used here.
 */
package app.im.account;

import com.torvatix.m.signing.PrivateFileListVO;

import app.remote.api.ResultSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class TypedPrivateFileListObserver extends ResultSubscriber<PrivateFileListVO> {
    public final TypedFileUploadPresenter presenter;

    public TypedPrivateFileListObserver(TypedFileUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(PrivateFileListVO t) {
        TypedFileUploadPresenter.access$viewOf(this.presenter).showFileList(t);
    }

    @Override
    public void onCodeError(int errorType, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        TypedFileUploadPresenter.access$viewOf(this.presenter).onCodeError(errorType, msg);
    }

    @Override
    public void onComplete() {
        TypedFileUploadPresenter.access$viewOf(this.presenter).onRequestEnd();
    }

    @Override
    public void onStart() {
        super.onStart();
        TypedFileUploadPresenter.access$viewOf(this.presenter).onRequestStart();
    }
}
