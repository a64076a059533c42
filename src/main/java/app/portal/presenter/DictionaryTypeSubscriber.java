/*
 * Receives the result of RolePresenterImpl.loadDictionaryTypes and passes it to the presenter's
 * RoleView. The types go to showDictionaryTypes, an error code and message go to onCodeError, and
 * the request's start and end go to onRequestStart and onRequestEnd.
 */
package app.portal.presenter;

import app.portal.view.RoleView;
import app.remote.api.ResultSubscriber;
import com.torvatix.m.signing.DictionaryTypeVO;
import f.l.a.mvp.MvpView;

public final class DictionaryTypeSubscriber extends ResultSubscriber<DictionaryTypeVO> {
    public final RolePresenterImpl presenter;

    @Override
    public void onSuccees(DictionaryTypeVO t) {
        RoleView roleView = RolePresenterImpl.viewOf(this.presenter);

        roleView.showDictionaryTypes(t);
    }

    @Override
    public void onCodeError(int code, String msg) {
        MvpView view = RolePresenterImpl.viewOf(this.presenter);

        view.onCodeError(code, msg);
    }

    @Override
    public void onComplete() {
        MvpView view = RolePresenterImpl.viewOf(this.presenter);

        view.onRequestEnd();
    }

    @Override
    public void onStart() {
        // super.onStart() comes first, so the base class's own start handling runs before the
        // view's onRequestStart.
        super.onStart();
        MvpView view = RolePresenterImpl.viewOf(this.presenter);

        view.onRequestStart();
    }

    public DictionaryTypeSubscriber(RolePresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }
}
