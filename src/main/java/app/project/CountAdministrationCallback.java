/*
 * Delivers the result of RoleMenuPresenter.loadCountAdministration to the attached AdminView. A
 * count response goes to showAdminCount. An error code is reported and then followed by an empty
 * RespRoleMenuVO, the same fallback RoleMenuCallback uses.
 */
package app.project;

import app.remote.api.ResultSubscriber;
import app.ui.contract.AdminView;
import com.torvatix.m.RespCountAdministrationVO;
import com.torvatix.m.RespRoleMenuVO;
import kotlin.jvm.internal.Intrinsics;

public final class CountAdministrationCallback extends ResultSubscriber<RespCountAdministrationVO> {

    public final RoleMenuPresenter presenter;

    public CountAdministrationCallback(RoleMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(RespCountAdministrationVO t) {
        // A missing view is not skipped: it ends in a NullPointerException.
        AdminView viewOf = RoleMenuPresenter.viewOf(presenter);
        if (viewOf == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        viewOf.showAdminCount(t);
    }

    @Override
    public void onCodeError(int code, String msg) {
        AdminView viewOf = RoleMenuPresenter.viewOf(presenter);
        if (viewOf == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        viewOf.onCodeError(code, msg);
        viewOf.showRoleMenu(new RespRoleMenuVO());
    }
}
