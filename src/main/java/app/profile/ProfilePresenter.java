/*
 * Starts the profile network work as Retrofit calls through RetrofitFactory.api: updating the user
 * description, saving and deleting a portal user relation, and loading the portal account, the
 * user card and the user accounts. Each method null-checks its input, runs the call on the IO
 * scheduler with results observed on the Android main thread, subscribes a dedicated subscriber
 * holding this presenter, and registers that subscriber with addSubscribe. Subscribers reach the
 * UserInfoView only through viewOf. The three that override onStart (description update, relation
 * save, relation delete) report both start and end; the three loads report only the end.
 */
package app.profile;

import com.torvatix.m.BaseVO;
import com.torvatix.m.ReqDeletePortalUserRelationVO;
import com.torvatix.m.ReqHomePageCompanyVO;
import com.torvatix.m.ReqHomePageVO;
import com.torvatix.m.ReqUpdateUserDescriptionVO;
import com.torvatix.m.ReqUserAccountVO;
import com.torvatix.m.contacts.ReqsavePortalUserRelationVO;
import com.torvatix.m.my.PortalUserAccountVO;
import com.torvatix.m.my.UserAccountVO;
import com.torvatix.m.my.UserCardVo;

import app.user.view.UserInfoContract;
import app.user.view.UserInfoView;
import app.base.BasePresenter;
import app.remote.api.RetrofitFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ProfilePresenter extends BasePresenter<UserInfoView> implements UserInfoContract {
    public void updateDescription(ReqUpdateUserDescriptionVO reqUpdateUserDescriptionVO) {
        Intrinsics.checkParameterIsNotNull(reqUpdateUserDescriptionVO, "reqVO");
        // subscribeOn puts the request on the IO scheduler, and observeOn moves the subscriber's
        // later signals to the Android main thread, where the view is touched. Nothing is sent
        // until subscribeWith below.
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.saveOrUpdateUserDescription(reqUpdateUserDescriptionVO).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // The request object also goes to the subscriber, because on success it shows the
        // description that was sent rather than anything from the BaseVO reply.
        UpdateDescriptionSubscriber updateDescriptionSubscriber = new UpdateDescriptionSubscriber(this, reqUpdateUserDescriptionVO);
        observable.subscribeWith(updateDescriptionSubscriber);
        // subscribeWith returns its argument, and this reference comes straight from new, so the
        // check always passes.
        Intrinsics.checkExpressionValueIsNotNull(updateDescriptionSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        // The cast needs each subscriber to also be an io.reactivex.disposables.Disposable; otherwise it fails at runtime
        // with ClassCastException.
        addSubscribe((io.reactivex.disposables.Disposable) updateDescriptionSubscriber);
    }

    public void savePortalRelation(String str) {
        Intrinsics.checkParameterIsNotNull(str, "id");
        // The relation request pairs the given id with the fixed second value "2"; only the id
        // changes from call to call.
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.savePortalUserRelation(new ReqsavePortalUserRelationVO(str, "2")).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        SaveRelationSubscriber saveRelationSubscriber = new SaveRelationSubscriber(this);
        observable.subscribeWith(saveRelationSubscriber);
        Intrinsics.checkExpressionValueIsNotNull(saveRelationSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) saveRelationSubscriber);
    }

    public void deletePortalRelation(String str) {
        Intrinsics.checkParameterIsNotNull(str, "id");
        // The delete sends only the id, with no second value, unlike the save above.
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.deletePortalUserRelation(new ReqDeletePortalUserRelationVO(str)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        DeleteRelationSubscriber deleteRelationSubscriber = new DeleteRelationSubscriber(this);
        observable.subscribeWith(deleteRelationSubscriber);
        Intrinsics.checkExpressionValueIsNotNull(deleteRelationSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) deleteRelationSubscriber);
    }

    public void loadPortalAccount(ReqHomePageCompanyVO reqHomePageCompanyVO) {
        Intrinsics.checkParameterIsNotNull(reqHomePageCompanyVO, "reqHomePageVO");
        // PortalAccountSubscriber hands the result to showPortalUser.
        io.reactivex.Flowable<PortalUserAccountVO> observable = RetrofitFactory.api.getPortalUserAccountWithoutToken(reqHomePageCompanyVO).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        PortalAccountSubscriber portalAccountSubscriber = new PortalAccountSubscriber(this);
        observable.subscribeWith(portalAccountSubscriber);
        Intrinsics.checkExpressionValueIsNotNull(portalAccountSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) portalAccountSubscriber);
    }

    public void loadUserCard(ReqHomePageVO reqHomePageVO) {
        Intrinsics.checkParameterIsNotNull(reqHomePageVO, "reqHomePageVO");
        io.reactivex.Flowable<UserCardVo> observable = RetrofitFactory.api.getUserCard(reqHomePageVO).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        UserCardSubscriber userCardSubscriber = new UserCardSubscriber(this);
        observable.subscribeWith(userCardSubscriber);
        Intrinsics.checkExpressionValueIsNotNull(userCardSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) userCardSubscriber);
    }

    public void loadUserAccount(ReqUserAccountVO reqUserAccountVO) {
        // The message given here is "reqHomePageVO", so a null argument is reported under that
        // name.
        Intrinsics.checkParameterIsNotNull(reqUserAccountVO, "reqHomePageVO");
        io.reactivex.Flowable<UserAccountVO> observable = RetrofitFactory.api.listUserAccountByParentId(reqUserAccountVO).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        UserAccountSubscriber userAccountSubscriber = new UserAccountSubscriber(this);
        observable.subscribeWith(userAccountSubscriber);
        Intrinsics.checkExpressionValueIsNotNull(userAccountSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) userAccountSubscriber);
    }

    // Gives the subscribers access to the attached view.
    public static final UserInfoView viewOf(ProfilePresenter profilePresenter) {
        // The subscribers test this result for null and throw when it is null, so a callback that
        // arrives with no view attached fails.
        return profilePresenter.getView();
    }
}
