/*
 * Receives the available services and, separately, a LoginVO from a service login.
 */
package app.ui.contract;

import com.torvatix.m.login.AvailableServiceVO;
import com.torvatix.m.login.LoginVO;

import f.l.a.mvp.MvpView;

public interface ServiceView extends MvpView {
    void showService(AvailableServiceVO availableService);

    void showServiceLogin(LoginVO login);
}
