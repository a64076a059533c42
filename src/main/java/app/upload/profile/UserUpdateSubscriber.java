/*
 * Finishes UserUpdatePresenter.updateUser: on success it tells the ObjectView which icon was set,
 * taking it from the request body kept at construction rather than from the response. Start, coded
 * error and completion reach onRequestStart, onCodeError and onRequestEnd. Every callback gets the
 * view through UserUpdatePresenter.viewOf and throws NullPointerException when no view is
 * attached.
 */
package app.upload.profile;

import com.torvatix.m.BaseVO;
import com.torvatix.m.my.ReqUpdatePortalUserVO;

import f.l.a.mvp.MvpView;
import app.remote.api.ResultSubscriber;
import app.ui.contract.ObjectView;

public final class UserUpdateSubscriber extends ResultSubscriber<BaseVO> {
        @Override
        public void onSuccees(BaseVO t) {
            // Report the updated icon URL, or an empty one when no icon was set
            String iconUrl = "";
            // A null or zero-length icon counts as empty. For example, icon "a.png" leads to
            // showData("a.png"), while null or "" leads to showData("").
            Boolean empty = body.getIcon() == null || ((String) body.getIcon()).length() == 0;
            if (!empty) {
                ObjectView view = UserUpdatePresenter.viewOf(presenter);
                if (view == null) {
                    throw null;
                }

                // getIcon is read a second time here, and the null check below guards that second
                // read.
                iconUrl = body.getIcon();
                if (iconUrl == null) {
                    throw null;
                }

                view.showData(iconUrl);
            } else {
                ObjectView view = UserUpdatePresenter.viewOf(presenter);
                if (view == null) {
                    throw null;
                }

                view.showData("");
            }

        }

        @Override
        public void onCodeError(int code, String msg) {
            MvpView view = UserUpdatePresenter.viewOf(presenter);
            if (view == null) {
                throw null;
            }

            view.onCodeError(code, msg);
        }

        @Override
        public void onComplete() {
            MvpView view = UserUpdatePresenter.viewOf(presenter);
            if (view == null) {
                throw null;
            }

            view.onRequestEnd();
        }

        @Override
        public void onStart() {
            // The base start step runs before the view is told that the request began.
            super.onStart();
            MvpView view = UserUpdatePresenter.viewOf(presenter);
            if (view == null) {
                throw null;
            }

            view.onRequestStart();
        }

        public UserUpdateSubscriber(UserUpdatePresenter presenter, ReqUpdatePortalUserVO body) {
            this.presenter = presenter;
            this.body = body;
        }

        public final UserUpdatePresenter presenter;
        public final ReqUpdatePortalUserVO body;
    }
