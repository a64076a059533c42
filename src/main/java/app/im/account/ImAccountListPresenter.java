/*
 * Presenter that fetches IM user accounts for an AccountSearchView: loadAccountList sends the
 * request through RetrofitFactory.api.listIMUserAccount, and an IMUserAccountListObserver built
 * with this presenter and the request receives the result. The static viewOf lets that observer
 * reach the view held by BasePresenter.
 */
package app.im.account;

import com.torvatix.m.search.ReqListIMUserAccountVO;
import com.torvatix.m.search.RespListIMUserAccountVO;

import app.ui.contract.AccountSearchPresenter;
import app.ui.contract.AccountSearchView;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ImAccountListPresenter extends BasePresenter<AccountSearchView> implements AccountSearchPresenter {

    /**
     * Gives the request observer access to the presenter's view.
     */
    public static final AccountSearchView viewOf(ImAccountListPresenter presenter) {
        return presenter.getView();
    }

    public void loadAccountList(ReqListIMUserAccountVO reqVO) {
        Intrinsics.checkParameterIsNotNull(reqVO, "reqVO");
        // The call runs on the RxJava io scheduler and results are delivered on the Android main
        // thread, so the observer can touch the view directly.
        io.reactivex.Flowable<RespListIMUserAccountVO> single = RetrofitFactory.api.listIMUserAccount(reqVO).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        IMUserAccountListObserver observer = new IMUserAccountListObserver(this, reqVO);
        single.subscribeWith(observer);
        Intrinsics.checkExpressionValueIsNotNull(observer, "RetrofitFactory.api\n    …     }\n                })");
        addSubscribe(observer);
    }
}
