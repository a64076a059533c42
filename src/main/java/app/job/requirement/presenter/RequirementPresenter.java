/*
 * Presenter for the requirement screens: the list, reloading the list, details, price, file
 * sign-back, private file URLs and status changes. Each method takes a typed request object, or a
 * list of them for file URLs, and passes it to a Retrofit endpoint. It runs the Flowable on the IO
 * scheduler, observes on the main thread, and subscribes a callback that holds this presenter.
 * Callbacks fetch the RequirementDetailView through viewOf on every event, and every Disposable is
 * passed to addSubscribe. The list load and the reload hit different endpoints, but both end in
 * showRequirements.
 */
package app.job.requirement.presenter;

import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import app.ui.contract.RequirementDetailPresenter;
import app.ui.contract.RequirementDetailView;
import com.torvatix.m.BaseVO;
import com.torvatix.m.ReqIdVO;
import com.torvatix.m.ReqPrivateFileUrlVO;
import com.torvatix.m.ReqRequirementFileSignBackVO;
import com.torvatix.m.ReqRequirementIdVO;
import com.torvatix.m.job.requirement.ReqChangeStatusUserRequirementVO;
import com.torvatix.m.job.requirement.ReqRequirementListVO;
import com.torvatix.m.job.requirement.RespPrivateFileUrlVO;
import com.torvatix.m.job.requirement.RespRequirementDetailsVO;
import com.torvatix.m.job.requirement.RespRequirementFileVO;
import com.torvatix.m.job.requirement.RespRequirementListVO;
import com.torvatix.m.job.requirement.RespRequirementPriceVO;
import java.util.ArrayList;

public final class RequirementPresenter extends BasePresenter<RequirementDetailView> implements RequirementDetailPresenter {

    /**
     * Gives the request callbacks access to the presenter's view.
     */
    public static final RequirementDetailView viewOf(RequirementPresenter presenter) {
        // Callbacks call this on every event instead of caching the view, so each event reads
        // whatever getView returns at that moment.
        return presenter.getView();
    }

    @Override
    public void loadRequirementDetails(final ReqIdVO reqVo) {
        // The details endpoint is keyed by a ReqIdVO. RequirementDetailsCallback sends the result
        // to showDetails and wraps the request in start and end signals.
        io.reactivex.Flowable<RespRequirementDetailsVO> observable = RetrofitFactory.api.getUserRequirement(reqVo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.disposables.Disposable disposable = observable.subscribeWith(new RequirementDetailsCallback(this));
        addSubscribe(disposable);
    }


    @Override
    public void signBackRequirementFile(final ReqRequirementFileSignBackVO reqVo) {
        // Sign-back returns a RespRequirementFileVO, which RequirementFileSignBackCallback sends
        // to succeessForRequirementFileSignBack.
        io.reactivex.Flowable<RespRequirementFileVO> observable = RetrofitFactory.api.listRequirementFileSignBack(reqVo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.disposables.Disposable disposable = observable.subscribeWith(new RequirementFileSignBackCallback(this));
        addSubscribe(disposable);
    }


    @Override
    public void loadRequirementPrice(final ReqRequirementIdVO reqVo) {
        // The price comes from queryRequirementFileByReqId, keyed by a ReqRequirementIdVO.
        // RequirementPriceCallback sends the RespRequirementPriceVO to showPrice.
        io.reactivex.Flowable<RespRequirementPriceVO> observable = RetrofitFactory.api.queryRequirementFileByReqId(reqVo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.disposables.Disposable disposable = observable.subscribeWith(new RequirementPriceCallback(this));
        addSubscribe(disposable);
    }

    @Override
    public void changeRequirementStatus(final ReqChangeStatusUserRequirementVO reqVo) {
        // The status change returns only a BaseVO. Unlike the other methods here, it is subscribed
        // with SaleOrderObserver, which also receives this presenter.
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.changeStatusUserRequirementRescindeds(reqVo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.disposables.Disposable disposable = observable.subscribeWith(new SaleOrderObserver(this));
        addSubscribe(disposable);
    }

    @Override
    public void loadRequirementList(final ReqRequirementListVO reqRequirementListVO) {
        // First list load, through listMyUserRequirement. Its callback sends no onRequestStart,
        // only errors, the result and the end.
        io.reactivex.Flowable<RespRequirementListVO> observable = RetrofitFactory.api.listMyUserRequirement(reqRequirementListVO)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.disposables.Disposable disposable = observable.subscribeWith(new RequirementListCallback(this));
        addSubscribe(disposable);
    }
    @Override
    public void loadPrivateFileUrls(final ArrayList<ReqPrivateFileUrlVO> reqVo) {
        // The whole list of file requests goes out in a single call and comes back as one
        // RespPrivateFileUrlVO.
        io.reactivex.Flowable<RespPrivateFileUrlVO> observable = RetrofitFactory.api.getPrivateFileUrlList(reqVo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.disposables.Disposable disposable = observable.subscribeWith(new RequirementFileUrlCallback(this));
        addSubscribe(disposable);
    }

    @Override
    public void reloadRequirementList(final ReqRequirementListVO reqRequirementListVO) {
        // Reload uses listGetMyUserRequirement rather than the first-load endpoint. Its result
        // reaches showRequirements, the same method the first load uses.
        io.reactivex.Flowable<RespRequirementListVO> observable = RetrofitFactory.api.listGetMyUserRequirement(reqRequirementListVO)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.disposables.Disposable disposable = observable.subscribeWith(new RequirementListReloadCallback(this));
        addSubscribe(disposable);
    }
}
