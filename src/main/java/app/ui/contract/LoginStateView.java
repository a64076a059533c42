/*
 * Shows a LoginVO state, or a parameterless logged-out case.
 */
package app.ui.contract;

import com.torvatix.m.login.LoginVO;

import f.l.a.mvp.MvpView;

public interface LoginStateView extends MvpView {
    void showLoginState(LoginVO login);

    void showLoggedOut();
}
