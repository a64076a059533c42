/*
 * Reports the outcome of RolePresenterImpl.submitRoleUpdate to the RoleView. The returned BaseVO
 * goes to showResult, an error code and message go to onCodeError, and the request's start and end
 * go to onRequestStart and onRequestEnd.
 */
package app.portal.presenter;

import app.remote.api.ResultSubscriber;
import app.portal.view.RoleView;
import com.torvatix.m.BaseVO;
import f.l.a.mvp.MvpView;

public final class RoleUpdateSubscriber extends ResultSubscriber<BaseVO> {
    public final RolePresenterImpl presenter;


    @Override
    public void onCodeError(int code, String msg) {
        MvpView view = RolePresenterImpl.viewOf(this.presenter);

        view.onCodeError(code, msg);
    }

    @Override
    public void onComplete() {
        MvpView view = RolePresenterImpl.viewOf(this.presenter);

        view.onRequestEnd();
    }

    @Override
    public void onStart() {
        super.onStart();
        MvpView view = RolePresenterImpl.viewOf(this.presenter);
        view.onRequestStart();


    }

    @Override
    public void onSuccees(BaseVO t) {
        // The BaseVO is handed to the view unchanged, and interpreting it is left to showResult.
        RoleView roleView = RolePresenterImpl.viewOf(this.presenter);
        roleView.showResult(t);
    }

    public RoleUpdateSubscriber(RolePresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }
}
