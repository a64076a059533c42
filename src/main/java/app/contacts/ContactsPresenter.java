/*
 * Loads one page of the user's relations for the contacts screen. searchUsers tells the view a
 * request has started, runs listUserRelation on the io scheduler and delivers the reply on the
 * main thread. The reply goes to showAccounts on success, to onCodeError for an error code, and to
 * onRequestEnd when the stream completes. The subscription is registered through addSubscribe.
 */
package app.contacts;

import com.torvatix.m.search.ReqListIMUserAccountVO;
import com.torvatix.m.search.RespListIMUserAccountVO;

import app.base.BasePresenter;
import app.remote.api.ResultSubscriber;
import app.remote.api.RetrofitFactory;
import app.ui.contract.IMAccountPresenter;
import app.ui.contract.IMAccountView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The IM contacts list: one page of the user's contacts (the relations added from a card or the
 * phone book), grouped by company.
 */
public final class ContactsPresenter extends BasePresenter<IMAccountView> implements IMAccountPresenter {

    public void searchUsers(ReqListIMUserAccountVO request) {
        // The view is told before the request is sent, so its start state comes before any
        // callback below.
        getView().onRequestStart();
        addSubscribe(RetrofitFactory.api.listUserRelation(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultSubscriber<RespListIMUserAccountVO>() {
                    @Override
                    public void onSuccees(RespListIMUserAccountVO data) {
                        getView().showAccounts(data);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        getView().onCodeError(code, msg);
                    }

                    @Override
                    public void onComplete() {
                        getView().onRequestEnd();
                    }
                }));
    }
}
