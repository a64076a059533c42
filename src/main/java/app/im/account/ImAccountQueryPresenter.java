/*
 * Presenter that runs account lookups for an AccountLookupView: searchAccounts sends the request
 * to RetrofitFactory.api.listUserRelation on the io scheduler, delivers results on the Android
 * main thread, and subscribes an ImAccountQueryObserver that carries both this presenter and the
 * request. viewOf is the observer's way back to the view.
 */
package app.im.account;

import com.torvatix.m.search.ReqListIMUserAccountVO;
import com.torvatix.m.search.RespListIMUserAccountVO;

import app.ui.contract.AccountLookupPresenter;
import app.ui.contract.AccountLookupView;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ImAccountQueryPresenter extends BasePresenter<AccountLookupView> implements AccountLookupPresenter {

    /**
     * Gives the request observer access to the presenter's view.
     */
    public static final AccountLookupView viewOf(ImAccountQueryPresenter presenter) {
        return presenter.getView();
    }

    public void searchAccounts(ReqListIMUserAccountVO reqVO) {
        // A null reqVO fails here with an exception from Intrinsics before any request is made.
        Intrinsics.checkParameterIsNotNull(reqVO, "reqVO");

        io.reactivex.Flowable<RespListIMUserAccountVO> single = RetrofitFactory.api.listUserRelation(reqVO).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ImAccountQueryObserver observer = new ImAccountQueryObserver(this, reqVO);
        single.subscribeWith(observer);
        Intrinsics.checkExpressionValueIsNotNull(observer, "RetrofitFactory.api\n    …     }\n                })");
        addSubscribe(observer);

    }

}
