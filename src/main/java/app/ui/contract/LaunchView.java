/*
 * Callback targets of the launch observers: key, version and login successes, with version errors
 * kept apart from general errors.
 */
package app.ui.contract;

import com.torvatix.m.KeyBean;
import com.torvatix.m.VersionVO;
import com.torvatix.m.login.LoginVO;

import f.l.a.mvp.MvpView;

public interface LaunchView extends MvpView {
    void showVersionError(int code, String msg);

    void showKey(KeyBean keyBean);

    void showVersion(VersionVO versionVO);

    void showLogin(LoginVO loginVO);

    void showError(int code, String msg);
}
