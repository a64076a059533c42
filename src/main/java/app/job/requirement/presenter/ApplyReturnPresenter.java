/*
 * Starts six network calls for return orders and routes each answer to the attached ReturnView.
 * Every method rejects a null argument, then builds a Flowable from RetrofitFactory.api that runs
 * on the RxJava io scheduler and delivers on the Android main thread. It subscribes a dedicated
 * ResultSubscriber and passes it to addSubscribe. The observers reach the view only through
 * viewOf, so a view must be attached whenever a response arrives, or the observer throws. The two
 * submit methods use observers that also signal onRequestStart; the four fetch methods signal only
 * the end.
 */
package app.job.requirement.presenter;

import com.torvatix.m.BaseVO;
import com.torvatix.m.ReqReturnConfirmVO;
import com.torvatix.m.job.ApplyReturnVO;

import java.util.HashMap;

import app.ui.contract.ReturnPresenter;
import app.ui.contract.ReturnView;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyReturnPresenter extends BasePresenter<ReturnView> implements ReturnPresenter {
    // Gives the request observers access to the attached view.
    public static final ReturnView viewOf(ApplyReturnPresenter presenter) {
        return presenter.getView();
    }

    public void submitReturnConfirm(ReqReturnConfirmVO reqReturnConfirmVO) {
        Intrinsics.checkParameterIsNotNull(reqReturnConfirmVO, "reqReturnConfirmVO");


        // The call runs on an io thread, and its results are moved to the main thread, where the
        // observer touches the view.
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.returnConfirm(reqReturnConfirmVO)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        BaseResultObserver observer = new BaseResultObserver(this);
        observable.subscribeWith(observer);
        // The observer is handed to addSubscribe only after subscribeWith, so the request is
        // already under way when it is registered.
        addSubscribe(observer);
    }

    public void fetchApplyReturns(HashMap<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
         io.reactivex.Flowable<ApplyReturnVO.ApplyReturnList> observable = RetrofitFactory.api.getConfirmReturnOrder(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        ApplyReturnListObserver observer = new ApplyReturnListObserver(this);
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    public void fetchApplyReturnDetail(HashMap<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");

        // This yields the same ApplyReturnList type as fetchApplyReturns, and its observer sends
        // it to showReturnList in the same way.
        io.reactivex.Flowable<ApplyReturnVO.ApplyReturnList> observable = RetrofitFactory.api.getReturnOrderVo(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        ApplyReturnListObserverAlt observer = new ApplyReturnListObserverAlt(this);
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    public void fetchApplyReturnInfo(HashMap<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        // listReturnConfirm here and listReturnOrder below each yield one ApplyReturnVO, which
        // their observers pass to showReturn.
        io.reactivex.Flowable<ApplyReturnVO> observable = RetrofitFactory.api.listReturnConfirm(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        ApplyReturnObserver observer = new ApplyReturnObserver(this);
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }
    public void fetchApplyReturnStatus(HashMap<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        io.reactivex.Flowable<ApplyReturnVO> observable = RetrofitFactory.api.listReturnOrder(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ApplyReturnObserverAlt observer = new ApplyReturnObserverAlt(this);
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    public void submitReturnRequest(HashMap<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        // The BaseVO from revokeReturnOrder reaches showBaseResult through BaseResultObserverAlt,
        // which also reports onRequestStart at subscription.
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.revokeReturnOrder(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BaseResultObserverAlt observer = new BaseResultObserverAlt(this);
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }
}
