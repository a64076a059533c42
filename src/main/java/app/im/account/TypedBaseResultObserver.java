/*
 * Forwards the lifecycle of a save request that yields a BaseVO to the view of a
 * TypedFileUploadPresenter. Start and end drive onRequestStart and onRequestEnd, and a code error
 * passes through unchanged. A successful result goes to showAction.
 * TypedFileUploadPresenter.requestBase subscribes one instance per call.
 */
package app.im.account;

import com.torvatix.m.BaseVO;

import app.remote.api.ResultSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class TypedBaseResultObserver extends ResultSubscriber<BaseVO> {
    public final TypedFileUploadPresenter presenter;

    public TypedBaseResultObserver(TypedFileUploadPresenter presenter) {
        this.presenter = presenter;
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

    @Override
    public void onSuccees(BaseVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        TypedFileUploadPresenter.access$viewOf(this.presenter).showAction(t);
    }
}
