/*
 * Relays a portal-info request's lifecycle to the view of a FileUploadPresenter. onStart and
 * onComplete drive the view's onRequestStart and onRequestEnd, and a code error goes to
 * onCodeError unchanged. A successful PortalInfoVO is handed to showPortalInfo. getPortalInfo
 * subscribes a fresh instance for each checkAccessToken call.
 */
package app.im.account;

import com.torvatix.m.signing.PortalInfoVO;

import app.remote.api.ResultSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class FileUploadPortalInfoObserver extends ResultSubscriber<PortalInfoVO> {
    public final FileUploadPresenter presenter;

    public FileUploadPortalInfoObserver(FileUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(PortalInfoVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        FileUploadPresenter.access$viewOf(this.presenter).showPortalInfo(t);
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
