/*
 * Receives the public key result that LaunchPagePresenter.loadKey requests and hands it to the
 * presenter's current LaunchView through showKey.
 */
package app.launch.presenter;

import com.torvatix.m.KeyBean;

import app.ui.contract.LaunchView;

import app.remote.api.ResultSubscriber;

public final class KeyObserver extends ResultSubscriber<KeyBean> {
    public final LaunchPagePresenter presenter;

    public KeyObserver(LaunchPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(KeyBean t) {
        LaunchView view = LaunchPagePresenter.viewOf(this.presenter);
        view.showKey(t);
    }
}
