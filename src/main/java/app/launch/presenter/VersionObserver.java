/*
 * Routes the version check from loadVersion to the launch view: success goes to showVersion, and
 * code errors go to showVersionError rather than the showError the login path uses.
 */
package app.launch.presenter;

import com.torvatix.m.VersionVO;

import app.ui.contract.LaunchView;

import app.remote.api.ResultSubscriber;

public final class VersionObserver extends ResultSubscriber<VersionVO> {
    public final LaunchPagePresenter presenter;

    public VersionObserver(LaunchPagePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Because super is not called, ResultSubscriber's own onComplete never runs for this observer.
     */
    @Override
    public void onComplete() {
        // Intentionally empty: completion needs no handling here.
    }

    @Override
    public void onSuccees(VersionVO t) {
        LaunchView view = LaunchPagePresenter.viewOf(this.presenter);
        view.showVersion(t);
    }

    @Override
    public void onCodeError(int code, String msg) {
        LaunchView view = LaunchPagePresenter.viewOf(this.presenter);
        view.showVersionError(code, msg);
    }
}
