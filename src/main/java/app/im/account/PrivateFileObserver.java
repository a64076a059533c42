/*
 * Relays an uploadPrivateFile request to the view of a FileUploadPresenter. The start, end and
 * code-error callbacks follow the same pattern as the sibling observers. On success, only the
 * response's URL reaches the view, through showSigningResult.
 */
package app.im.account;

import com.torvatix.m.signing.PrivateFileVO;

import app.remote.api.ResultSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class PrivateFileObserver extends ResultSubscriber<PrivateFileVO> {
    public final FileUploadPresenter presenter;

    public PrivateFileObserver(FileUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(PrivateFileVO t) {
        // Only getUrl() is passed on, so the rest of the PrivateFileVO is not seen by the view.
        FileUploadPresenter.access$viewOf(this.presenter).showSigningResult(t.getUrl());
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
