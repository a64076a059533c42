/*
 * Presenter that loads member list data for a MemberListView from a ReqSipVO: loadSipInfo calls
 * RetrofitFactory.api.listMeetingAccountBySipList on the io scheduler, delivers results on the
 * Android main thread and subscribes a MemberListObserver built with this presenter. viewOf
 * exposes the presenter's view to that observer.
 */
package app.meeting.presenter;

import com.torvatix.m.MemberListVO;
import com.torvatix.m.ReqSipVO;

import app.meeting.contract.MemberListPresenterContract;
import app.meeting.contract.MemberListView;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import kotlin.jvm.internal.Intrinsics;

public final class MemberListPresenter extends BasePresenter<MemberListView> implements MemberListPresenterContract {

    /**
     * Gives the request observer access to the presenter's view.
     */
    public static final MemberListView viewOf(MemberListPresenter presenter) {
        return presenter.getView();
    }

    public void loadSipInfo(ReqSipVO reqSipVO) {
        Intrinsics.checkParameterIsNotNull(reqSipVO, "reqSipVO");

        io.reactivex.Flowable<MemberListVO> single = RetrofitFactory.api.listMeetingAccountBySipList(reqSipVO).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        MemberListObserver observer = new MemberListObserver(this);
        // Subscribing starts the request right away; the same observer object is then passed to
        // addSubscribe.
        single.subscribeWith(observer);

        Intrinsics.checkExpressionValueIsNotNull(observer, "RetrofitFactory.api\n    …     }\n                })");
        addSubscribe(observer);

    }
}
