/*
 * Passes the version-check lifecycle from VersionPresenter to its VersionView: onStart calls
 * onRequestStart after super.onStart, success hands the VersionVO to showVersion, a coded error
 * goes to onCodeError and completion to onRequestEnd. Every callback reads the view through
 * VersionPresenter.viewOf, and a null view throws NullPointerException.
 */
package app.upload.profile;

import com.torvatix.m.VersionVO;

import f.l.a.mvp.MvpView;
import app.remote.api.ResultSubscriber;
import app.ui.contract.VersionView;

public final class VersionSubscriber extends ResultSubscriber<VersionVO> {
        @Override
        public void onSuccees(VersionVO t) {
            // Runs on the main thread, since loadVersion observes on
            // AndroidSchedulers.mainThread().
            VersionView view = VersionPresenter.viewOf(presenter);
            if (view == null)
                throw null;
            view.showVersion(t);
        }

        @Override
        public void onCodeError(int code, String msg) {
            MvpView view = VersionPresenter.viewOf(presenter);
            if (view == null)
                throw null;
            view.onCodeError(code, msg);
        }

        @Override
        public void onComplete() {
            MvpView view = VersionPresenter.viewOf(presenter);
            if (view == null)
                throw null;
            view.onRequestEnd();
        }

        @Override
        public void onStart() {
            super.onStart();
            MvpView view = VersionPresenter.viewOf(presenter);
            if (view == null)
                throw null;
            view.onRequestStart();
        }

        public VersionSubscriber(VersionPresenter presenter) {
            this.presenter = presenter;
        }

        public final VersionPresenter presenter;
    }
