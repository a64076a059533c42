/*
 * Turns each RequirementPresenter call into one request on RetrofitFactory.api and feeds the reply
 * to a small observer class that updates the attached view. Every method follows the same order:
 * build the Flowable, run it on the io scheduler, deliver on the Android main thread, subscribe a
 * fresh observer bound to this presenter, then register that observer with addSubscribe from
 * BasePresenter. Observers reach the view only through viewOf, so they update whatever view
 * getView returns when a callback fires.
 */
package app.job.requirement.presenter;

import com.torvatix.m.BaseVO;
import com.torvatix.m.ReqIdVO;
import com.torvatix.m.job.evaluate.RespEvaluateListVO;
import com.torvatix.m.job.requirement.ReqRequirementOrderListVO;
import com.torvatix.m.job.requirement.RespProductListVO;
import com.torvatix.m.job.requirement.RespPurchaseRequirementOrdeVO;
import com.torvatix.m.job.requirement.RespRequirementOrderVO;
import com.torvatix.m.job.requirement.RespSaleRequirementOrderVO;

import app.ui.contract.RequirementPresenter;
import app.ui.contract.RequirementView;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RequirementPresenterImpl extends BasePresenter<RequirementView> implements RequirementPresenter {

    // Gives the request observers of this package access to the attached view.
    public static final RequirementView viewOf(RequirementPresenterImpl presenter) {
        return presenter.getView();
    }

    @Override
    public void cancelOrder(ReqIdVO reqVo) {
        // Cancel endpoint, answered by ReturnActionObserver; observeOn(mainThread) is what lets
        // the observer touch the view directly.
        Flowable<BaseVO> observable = RetrofitFactory.api.changeStatusUserRequirementOrderCancel(reqVo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ReturnActionObserver observer = new ReturnActionObserver(this);
        // Subscribing starts the request; addSubscribe then hands the live observer to
        // BasePresenter.
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    @Override
    public void loadPurchaseOrders(ReqRequirementOrderListVO reqVo) {
        // Purchase list for the given filter, shown by PurchaseRequirementOrderObserver through
        // showPurchaseOrders.
        Flowable<RespPurchaseRequirementOrdeVO> observable = RetrofitFactory.api.listMyPurchaseUserRequirementOrder(reqVo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        PurchaseRequirementOrderObserver observer = new PurchaseRequirementOrderObserver(this);
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    @Override
    public void confirmOrder(ReqIdVO reqVo) {
        // confirmOrder calls the Shipped status endpoint, answered by ReturnActionObserverTwo.
        Flowable<BaseVO> observable = RetrofitFactory.api.changeStatusUserRequirementOrderShipped(reqVo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ReturnActionObserverTwo observer = new ReturnActionObserverTwo(this);
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    @Override
    public void loadSaleOrders(ReqRequirementOrderListVO reqVo) {
        // listMySaleUserRequirementOrder shares the purchase order response type. The sale list is therefore
        // handled by PurchaseOrderListObserver and reaches the view through showPurchaseOrders,
        // not showSaleOrders.
        Flowable<RespPurchaseRequirementOrdeVO> observable = RetrofitFactory.api.listMySaleUserRequirementOrder(reqVo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Swapping this for SaleRequirementOrderObserver would not compile, since that observer
        // expects RespSaleRequirementOrderVO.
        PurchaseOrderListObserver observer = new PurchaseOrderListObserver(this);
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    @Override
    public void deleteOrder(ReqIdVO reqVo) {
        // deleteOrder calls the Refuse status endpoint, not a delete endpoint, with
        // ReturnActionObserverThree.
        Flowable<BaseVO> observable = RetrofitFactory.api.changeStatusUserRequirementOrderRefuse(reqVo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ReturnActionObserverThree observer = new ReturnActionObserverThree(this);
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    @Override
    public void finishOrder(ReqIdVO reqVo) {
        // finishOrder maps to the Received status endpoint and ReturnActionObserverFour.
        Flowable<BaseVO> observable = RetrofitFactory.api.changeStatusUserRequirementOrderReceived(reqVo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ReturnActionObserverFour observer = new ReturnActionObserverFour(this);
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    @Override
    public void closeOrder(ReqIdVO reqVo) {
        // closeOrder calls the PaySuccess status endpoint; CancelOrderObserver then clears the
        // view to its empty state on success.
        Flowable<BaseVO> observable = RetrofitFactory.api.changeStatusUserRequirementPaySuccess(reqVo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        CancelOrderObserver observer = new CancelOrderObserver(this);
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    @Override
    public void refreshOrder(ReqIdVO reqVo) {
        // refreshOrder calls the Receipt status endpoint and does not reload any list;
        // ConfirmOrderObserver only switches the view to its empty state on success.
        Flowable<BaseVO> observable = RetrofitFactory.api.changeStatusUserRequirementOrderReceipt(reqVo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ConfirmOrderObserver observer = new ConfirmOrderObserver(this);
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    @Override
    public void loadRequirementOrder(ReqIdVO reqVo) {
        // Fetches one order by id for showRequirementOrders.
        Flowable<RespRequirementOrderVO> observable = RetrofitFactory.api.getUserRequirementOrder(reqVo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        RequirementOrderObserver observer = new RequirementOrderObserver(this);
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    @Override
    public void loadSaleRequirementOrder(ReqIdVO reqVo) {
        // Sale-side detail has its own response type, so it uses SaleRequirementOrderObserver and
        // reaches showSaleOrders.
        Flowable<RespSaleRequirementOrderVO> observable = RetrofitFactory.api.getUserSaleRequirementOrder(reqVo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        SaleRequirementOrderObserver observer = new SaleRequirementOrderObserver(this);
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    @Override
    public void loadProductList(ReqIdVO reqVo) {
        // Products are requested by id through listPurchaseProduct.
        Flowable<RespProductListVO> observable = RetrofitFactory.api.listPurchaseProduct(reqVo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ProductListObserver productListObserver = new ProductListObserver(this);
        observable.subscribe(productListObserver);
        addSubscribe(productListObserver);
    }

    @Override
    public void loadEvaluateList(ReqIdVO reqVo) {
        // Evaluations for the given id, shown through EvaluateListObserver.
        Flowable<RespEvaluateListVO> observable = RetrofitFactory.api.listUserRequirementEvaluate(reqVo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        EvaluateListObserver observer = new EvaluateListObserver(this);
        observable.subscribe(observer);
        addSubscribe(observer);
    }
}
