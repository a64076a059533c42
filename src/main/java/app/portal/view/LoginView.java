/*
 * Callbacks for the login screen: the login result with the response's Date header, and the portal
 * user.
 */
package app.portal.view;

import com.torvatix.m.login.LoginVO;
import com.torvatix.m.signing.PortalUserVO;
import f.l.a.mvp.MvpView;

public interface LoginView extends MvpView {

    void onLoginSuccess(LoginVO it, String date);

    void onPortalUserSuccess(PortalUserVO it);
}
