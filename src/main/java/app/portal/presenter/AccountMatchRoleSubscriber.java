/*
 * Receives the result of RolePresenterImpl.loadAccountMatchRoles and passes each callback on to
 * the presenter's RoleView. The matched roles go to showAccountMatchRoles, an error code and
 * message go to onCodeError, and the start and end of the request go to onRequestStart and
 * onRequestEnd.
 */
package app.portal.presenter;

import app.portal.view.RoleView;
import app.remote.api.ResultSubscriber;
import com.torvatix.m.signing.PortalAccountMatchRoleVO;
import f.l.a.mvp.MvpView;

public final class AccountMatchRoleSubscriber extends ResultSubscriber<PortalAccountMatchRoleVO> {
    public final RolePresenterImpl presenter;

    @Override
    public void onSuccees(PortalAccountMatchRoleVO t) {
        // The view is looked up through viewOf on every callback rather than kept in a field, so
        // each callback reaches whatever view the presenter holds at that moment.
        RoleView roleView = RolePresenterImpl.viewOf(this.presenter);

        roleView.showAccountMatchRoles(t);
    }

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

    public AccountMatchRoleSubscriber(RolePresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }
}
