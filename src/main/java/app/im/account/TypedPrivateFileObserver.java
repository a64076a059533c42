/*
 * Relays an uploadPrivateFile request to the view of a TypedFileUploadPresenter. The start, end
 * and code-error callbacks behave like those of the sibling observers. On success, the response
 * URL is paired with the type fixed at construction and sent to showFileState.
 */
package app.im.account;

import com.torvatix.m.signing.PrivateFileVO;

import app.remote.api.ResultSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class TypedPrivateFileObserver extends ResultSubscriber<PrivateFileVO> {
    public final TypedFileUploadPresenter presenter;
    /**
     * The caller's tag from getPrivateFile, returned unchanged with the URL; for example, type 2
     * gives showFileState(url, 2).
     */
    public final int type;

    public TypedPrivateFileObserver(TypedFileUploadPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onSuccees(PrivateFileVO t) {
        TypedFileUploadPresenter.access$viewOf(this.presenter).showFileState(t.getUrl(), this.type);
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
