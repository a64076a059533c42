/*
 * Sends the role menu from RoleMenuPresenter.loadRoleMenu to the AdminView via showRoleMenu.
 * Unlike the file callbacks it overrides neither onStart nor onComplete, so it makes no
 * onRequestStart or onRequestEnd calls itself.
 */
package app.project;

import app.remote.api.ResultSubscriber;
import app.ui.contract.AdminView;
import com.torvatix.m.RespRoleMenuVO;
import kotlin.jvm.internal.Intrinsics;

public final class RoleMenuCallback extends ResultSubscriber<RespRoleMenuVO> {

    public final RoleMenuPresenter presenter;

    public RoleMenuCallback(RoleMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(RespRoleMenuVO t) {
        // viewOf returns the presenter's current AdminView; a null view throws a
        // NullPointerException rather than dropping the menu.
        AdminView viewOf = RoleMenuPresenter.viewOf(presenter);
        if (viewOf == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        viewOf.showRoleMenu(t);
    }

    /**
     * The view reports code and msg, then still gets a RespRoleMenuVO, an empty one, so the
     * refresh ends.
     */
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
