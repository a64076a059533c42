/*
 * Second step of the upload chain in UserUpdatePresenter: when uploadPrivateFile succeeds, the URL
 * in its PrivateFileVO is sent on through updateUser, whose own subscriber then reports to the
 * view. Start, coded error and completion go to the ObjectView's onRequestStart, onCodeError and
 * onRequestEnd. Each of these throws NullPointerException if no view is attached.
 */
package app.upload.profile;

import com.torvatix.m.my.ReqUpdatePortalUserVO;
import com.torvatix.m.signing.PrivateFileVO;

import f.l.a.mvp.MvpView;
import app.remote.api.ResultSubscriber;

public final class PrivateFileSubscriber extends ResultSubscriber<PrivateFileVO> {
        public void onSuccees(PrivateFileVO t) {
            // The URL is the first constructor argument, and the other arguments are fixed as
            // null, 2 and null.
            presenter.updateUser(new ReqUpdatePortalUserVO(t.getUrl(), null, 2, null));
        }

        public void onCodeError(int code, String msg) {
            MvpView view = presenter.viewOf(presenter);
            if (view == null)
                throw null;
            view.onCodeError(code, msg);
        }

        public void onComplete() {
            MvpView view = presenter.viewOf(presenter);
            if (view == null)
                throw null;
            view.onRequestEnd();
        }

        @Override
        public void onStart() {
            super.onStart();
            MvpView view = presenter.viewOf(presenter);
            if (view == null)
                throw null;
            view.onRequestStart();
        }

        public PrivateFileSubscriber(UserUpdatePresenter presenter) {
            this.presenter = presenter;
        }

        public final UserUpdatePresenter presenter;
    }
