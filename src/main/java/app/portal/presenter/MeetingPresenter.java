/*
 * Issues the meeting-account requests for a MeetingAccountView. Each method pairs one
 * RetrofitFactory.api call with a new subscriber holding this presenter. It runs the call on the
 * io scheduler, observes it on the Android main thread and passes the subscriber to addSubscribe.
 * The subscribers later reach the view through viewOf.
 */
package app.portal.presenter;

import app.meeting.contract.MeetingAccountPresenterContract;
import app.meeting.contract.MeetingAccountView;
import com.torvatix.m.search.ReqListSIPUserAccountVO;
import com.torvatix.m.video.ReqSendMeetingTipVO;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class MeetingPresenter extends BasePresenter<MeetingAccountView>
        implements MeetingAccountPresenterContract {

    // gives the subscribers access to the presenter's view
    public static final MeetingAccountView viewOf(MeetingPresenter presenter) {
        return presenter.getView();
    }

    public void loadMeetingAccounts(ReqListSIPUserAccountVO reqEmptyListVO) {
        MeetingAccountListSubscriber subscriber = new MeetingAccountListSubscriber(this);
        RetrofitFactory.api.listPortalUserMeetingAccount(reqEmptyListVO).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
        addSubscribe((Disposable) subscriber);
    }

    /**
     * Errors from sending a tip are not shown to the view. Instead, MeetingTipSubscriber asks the
     * view to refresh its account list when the request completes.
     */
    public void sendMeetingTip(ReqSendMeetingTipVO reqVO) {
        MeetingTipSubscriber subscriber = new MeetingTipSubscriber(this);
        RetrofitFactory.api.sendMeetingTip(reqVO).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
        addSubscribe((Disposable) subscriber);
    }
}
