/*
 * Forwards the lifecycle of a request that yields a BaseVO to the view of a FileUploadPresenter.
 * The start and end callbacks drive the view's onRequestStart and onRequestEnd, and a code error
 * is passed on unchanged. A successful result goes to showBaseResult.
 * FileUploadPresenter.requestBase subscribes a new instance for each call.
 */
package app.im.account;

import com.torvatix.m.BaseVO;

import app.remote.api.ResultSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class BaseResultObserver extends ResultSubscriber<BaseVO> {
    public final FileUploadPresenter presenter;

    public BaseResultObserver(FileUploadPresenter presenter) {
        this.presenter = presenter;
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

    @Override
    public void onSuccees(BaseVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        FileUploadPresenter.access$viewOf(this.presenter).showBaseResult(t);
    }
}
