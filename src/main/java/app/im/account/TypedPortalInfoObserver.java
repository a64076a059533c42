/*
 * Relays a checkAccessToken request's lifecycle to the view of a TypedFileUploadPresenter. onStart
 * and onComplete drive the view's request hooks, and a code error goes to onCodeError unchanged. A
 * successful PortalInfoVO is shown through showPortalInfo. getPortalInfo creates one instance per
 * call.
 */
package app.im.account;

import com.torvatix.m.signing.PortalInfoVO;

import app.remote.api.ResultSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class TypedPortalInfoObserver extends ResultSubscriber<PortalInfoVO> {
    public final TypedFileUploadPresenter presenter;

    public TypedPortalInfoObserver(TypedFileUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(PortalInfoVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        TypedFileUploadPresenter.access$viewOf(this.presenter).showPortalInfo(t);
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
