/*
 * Presenter for the apply-state screen. It sends three account-balance requests, each built from a
 * string map, and passes each result to the attached ApplyStateView through a callback made for
 * that request. Every method follows the same path: get the Retrofit Flowable, run it on the IO
 * scheduler, observe it on the Android main thread, subscribe a callback that holds this
 * presenter, and give the Disposable to addSubscribe. The callbacks never hold the view
 * themselves; they look it up through viewOf on each event.
 */
package app.finance.apply;

import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import app.ui.contract.ApplyStateView;
import com.torvatix.m.BaseVO;
import com.torvatix.m.job.finance.ApplyStateVO;
import java.util.HashMap;

public final class ApplyStatePresenter extends BasePresenter<ApplyStateView> implements app.ui.contract.ApplyStatePresenter {

    /**
     * Gives the request callbacks access to the presenter's view.
     */
    public static final ApplyStateView viewOf(ApplyStatePresenter presenter) {
        return presenter.getView();
    }

    @Override
    public void loadApplyStateList(final HashMap<String, String> map) {
        // The request runs on an IO thread. Results come back on the main thread, so the callback
        // can update views directly.
        io.reactivex.Flowable<ApplyStateVO.ApplyStateList> observable = RetrofitFactory.api.getBalanceOfAccount(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // subscribeWith starts the request and returns the same callback as a Disposable, which is
        // registered with the base presenter through addSubscribe.
        io.reactivex.disposables.Disposable disposable = observable.subscribeWith(new ApplyStateListCallback(this));
        addSubscribe(disposable);
    }
    @Override
    public void loadApplyState(final HashMap<String, String> map) {
        io.reactivex.Flowable<ApplyStateVO> observable = RetrofitFactory.api.listBalanceOfAccount(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.disposables.Disposable disposable = observable.subscribeWith(new ApplyStateCallback(this));
        addSubscribe(disposable);
    }


    @Override
    public void submitApplyState(final HashMap<String, String> map) {
        // The submit reply is a plain BaseVO, so its callback gets no list or detail payload, only
        // the outcome.
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.updateBalanceOfAccount(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.disposables.Disposable disposable = observable.subscribeWith(new ApplyStateBaseCallback(this));
        addSubscribe(disposable);
    }
}
