/*
 * Loads SIP user accounts and sends meeting tips for a MeetingAccountListView. Each method creates
 * a subscriber bound to this presenter and subscribes it to one RetrofitFactory.api call. The work
 * runs on the io scheduler and the callbacks on the Android main thread, then the subscriber is
 * passed to addSubscribe. The list and page loads use different endpoints, but both end in
 * showAccounts.
 */
package app.portal.presenter;

import app.meeting.account.MeetingAccountListPresenterContract;
import app.meeting.account.MeetingAccountListView;
import com.torvatix.m.search.ReqListSIPUserAccountVO;
import com.torvatix.m.video.ReqSendMeetingTipVO;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class SipAccountPresenter extends BasePresenter<MeetingAccountListView>
        implements MeetingAccountListPresenterContract {

    // gives the subscribers access to the presenter's view
    public static final MeetingAccountListView viewOf(SipAccountPresenter presenter) {
        return presenter.getView();
    }

    public void loadSipUserAccountList(ReqListSIPUserAccountVO reqEmptyListVO) {
        SipAccountListSubscriber subscriber = new SipAccountListSubscriber(this);
        RetrofitFactory.api.listMeetingUser(reqEmptyListVO).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
        // The subscriber is registered only after subscribeWith has already subscribed it to the
        // request.
        addSubscribe((Disposable) subscriber);

    }

    public void loadSipUserAccountPage(ReqListSIPUserAccountVO reqEmptyListVO) {
        SipAccountPageSubscriber subscriber = new SipAccountPageSubscriber(this);
        RetrofitFactory.api.listMeetingUserAll(reqEmptyListVO).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
        addSubscribe((Disposable) subscriber);
    }

    /**
     * Uses the same sendMeetingTip endpoint as MeetingPresenter. Here, though, SipTipSubscriber
     * ends by calling showEmpty on the view rather than asking for a list refresh.
     */
    public void sendMeetingTip(ReqSendMeetingTipVO reqVO) {
        SipTipSubscriber subscriber = new SipTipSubscriber(this);
        RetrofitFactory.api.sendMeetingTip(reqVO).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
        addSubscribe((Disposable) subscriber);
    }


}
