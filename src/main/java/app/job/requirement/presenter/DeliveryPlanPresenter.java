/*
 * Starts four delivery-plan network calls and routes each answer to the attached DeliveryPlanView.
 * Each method rejects a null map, then builds a Flowable from RetrofitFactory.api that runs on the
 * RxJava io scheduler and delivers on the Android main thread. It subscribes a matching
 * ResultSubscriber and passes it to addSubscribe. The cancel and confirm calls return a BaseVO
 * shown through showPlanData and also signal onRequestStart; the two queries signal only the end.
 * Observers reach the view through viewOf, so a view must be attached whenever a response arrives.
 */
package app.job.requirement.presenter;

import com.torvatix.m.BaseVO;
import com.torvatix.m.job.DeliveryPlanVO;

import java.util.HashMap;

import app.ui.contract.DeliveryPlanView;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryPlanPresenter extends BasePresenter<DeliveryPlanView> implements app.ui.contract.DeliveryPlanPresenter {
    // Gives the request observers access to the attached view.
    public static final DeliveryPlanView viewOf(DeliveryPlanPresenter presenter) {
        return presenter.getView();
    }

    public void fetchReturnStatus(HashMap<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        // The map goes to cancelDeliveryPlan as given; only a null map is rejected above.
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.cancelDeliveryPlan(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ReturnStatusObserver observer = new ReturnStatusObserver(this);
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    public void fetchReturnUpdate(HashMap<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        // The answer from confirmDeliveryPlan takes the same path as the cancel call, with
        // ReturnStatusObserverAlt sending it to showPlanData.
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.confirmDeliveryPlan(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ReturnStatusObserverAlt observer = new ReturnStatusObserverAlt(this);
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }


    public void fetchDeliveryPlan(HashMap<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");

        // listDeliveryPlan yields one DeliveryPlanVO for showPlan.
        io.reactivex.Flowable<DeliveryPlanVO> observable = RetrofitFactory.api.listDeliveryPlan(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        DeliveryPlanObserver observer = new DeliveryPlanObserver(this);
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    public void fetchDeliveryPlanList(HashMap<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");

        // queryDeliveryPlanById yields a whole DeliveryPlanList, which DeliveryPlanListObserver
        // sends to showPlanList.
        io.reactivex.Flowable<DeliveryPlanVO.DeliveryPlanList> observable = RetrofitFactory.api.queryDeliveryPlanById(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        DeliveryPlanListObserver observer = new DeliveryPlanListObserver(this);
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }
}
