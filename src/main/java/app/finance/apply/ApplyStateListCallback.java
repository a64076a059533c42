/*
 * Delivers an ApplyStateList result to the ApplyStateView returned by ApplyStatePresenter.viewOf
 * through showStateList. It passes a server error code and message to onCodeError and completion
 * to onRequestEnd.
 */
package app.finance.apply;

import app.remote.api.ResultSubscriber;
import f.l.a.mvp.MvpView;
import app.ui.contract.ApplyStateView;
import com.torvatix.m.job.finance.ApplyStateVO;

final public class ApplyStateListCallback extends ResultSubscriber<ApplyStateVO.ApplyStateList> {

    public final ApplyStatePresenter presenter;

    public ApplyStateListCallback(ApplyStatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(ApplyStateVO.ApplyStateList t) {
        ApplyStateView applyStateView = ApplyStatePresenter.viewOf(presenter);
        // The view is looked up per event, and a null view throws NullPointerException instead of
        // losing the list.
        if (applyStateView == null) {
            throw new NullPointerException();
        }
        applyStateView.showStateList(t);
    }

    @Override
    public void onCodeError(int i, String msg) {
        MvpView mvpView = ApplyStatePresenter.viewOf(presenter);
        if (mvpView == null) {
            throw new NullPointerException();
        }
        mvpView.onCodeError(i, msg);
    }

    @Override
    public void onComplete() {
        MvpView mvpView = ApplyStatePresenter.viewOf(presenter);
        if (mvpView == null) {
            throw new NullPointerException();
        }
        // With no onStart override, the view hears only the end of this request from this class.
        mvpView.onRequestEnd();
    }
}
