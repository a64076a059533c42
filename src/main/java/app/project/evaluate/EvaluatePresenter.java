/*
 * Saves a user's requirement evaluation through saveUserRequirementEvaluate and lets
 * EvaluateCallback report back to the attached RefreshView, which reloads on success. The call
 * runs on the IO scheduler and its callbacks on the main thread.
 */
package app.project.evaluate;

import app.ui.contract.RefreshPresenter;
import app.ui.contract.RefreshView;
import com.torvatix.m.BaseVO;
import com.torvatix.m.job.evaluate.ReqEvaluateVO;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class EvaluatePresenter extends BasePresenter<RefreshView> implements RefreshPresenter {

    // Gives the request callback access to the attached view
    public static final RefreshView viewOf(EvaluatePresenter presenter) {
        return presenter.getView();
    }

    public void evaluate(ReqEvaluateVO reqVo) {
        // A null reqVo is rejected before any network call.
        Intrinsics.checkParameterIsNotNull(reqVo, "reqVo");
        Flowable<BaseVO> subscribeOn = RetrofitFactory.api.saveUserRequirementEvaluate(reqVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        EvaluateCallback callback = new EvaluateCallback(this);
        subscribeOn.subscribeWith(callback);
        Intrinsics.checkExpressionValueIsNotNull(callback, "RetrofitFactory.api\n    \u2026     }\n                })");
        // The callback is registered with BasePresenter after subscribing, alongside any other
        // requests.
        addSubscribe((Disposable) callback);
    }
}
