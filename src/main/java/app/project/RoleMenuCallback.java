package app.project;

import app.remote.api.ResultSubscriber;
import app.ui.contract.AdminView;
import com.torvatix.m.RespRoleMenuVO;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delivers role menu results to the AdminView on the main thread chosen in RoleMenuPresenter.
 */
public final class RoleMenuCallback extends ResultSubscriber<RespRoleMenuVO> {

    public final RoleMenuPresenter presenter;

    public RoleMenuCallback(RoleMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(RespRoleMenuVO t) {
        AdminView viewOf = RoleMenuPresenter.viewOf(presenter);
        if (viewOf == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        viewOf.showRoleMenu(t);
    }

    /**
     * code and msg are dropped, and the view still gets a RespRoleMenuVO, an empty one, even on
     * failure.
     */
    @Override
    public void onCodeError(int code, String msg) {
        AdminView viewOf = RoleMenuPresenter.viewOf(presenter);
        if (viewOf == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        viewOf.showRoleMenu(new RespRoleMenuVO());
    }
}
