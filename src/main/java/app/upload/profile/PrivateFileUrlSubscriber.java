/*
 * Reports FileDownloadPresenter.requestPrivateFileUrls back to the PrivateFileUrlView: onStart
 * calls onRequestStart after super.onStart, success passes the response to
 * succeessPrivateFileUrlList, a coded error goes to onCodeError and completion to onRequestEnd.
 * Every callback looks the view up again through FileDownloadPresenter.viewOf, and a null view
 * makes it throw NullPointerException.
 */
package app.upload.profile;

import com.torvatix.m.job.requirement.RespPrivateFileUrlVO;

import f.l.a.mvp.MvpView;
import app.remote.api.ResultSubscriber;
import app.ui.contract.PrivateFileUrlView;

public final class PrivateFileUrlSubscriber extends ResultSubscriber<RespPrivateFileUrlVO> {
        public final FileDownloadPresenter presenter;

        @Override
        public void onSuccees(RespPrivateFileUrlVO t) {
            // Callbacks run on the main thread because the request chain observes on
            // AndroidSchedulers.mainThread().
            PrivateFileUrlView view = FileDownloadPresenter.viewOf(presenter);
            if (view == null)
                throw null;

            view.succeessPrivateFileUrlList(t);
        }

        @Override
        public void onCodeError(int code, String msg) {
            MvpView view = FileDownloadPresenter.viewOf(presenter);
            if (view == null)
                throw null;

            view.onCodeError(code, msg);

        }

        @Override
        public void onComplete() {
            MvpView view = FileDownloadPresenter.viewOf(presenter);
            if (view == null)
                throw null;

            view.onRequestEnd();

        }

        @Override
        public void onStart() {
            super.onStart();
            MvpView view = FileDownloadPresenter.viewOf(presenter);
            if (view == null)
                throw null;

            view.onRequestStart();
        }

        public PrivateFileUrlSubscriber(FileDownloadPresenter presenter) {
            this.presenter = presenter;
        }
    }
