/*
 * Two independent callbacks: an administration count response and a role menu response, each typed
 * separately.
 */
package app.ui.contract;

import com.torvatix.m.RespCountAdministrationVO;
import com.torvatix.m.RespRoleMenuVO;

import f.l.a.mvp.MvpView;

public interface AdminView extends MvpView {
    void showAdminCount(RespCountAdministrationVO countAdministration);

    void showRoleMenu(RespRoleMenuVO roleMenu);
}
