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

/**
 * Starts the profile requests. Each method builds a new subscriber bound to this presenter, so
 * every result reaches whichever view is attached when it arrives.
 */
public final class ProfilePresenter extends BasePresenter<UserInfoView> implements UserInfoContract {
    public void updateDescription(ReqUpdateUserDescriptionVO reqUpdateUserDescriptionVO) {
        Intrinsics.b(reqUpdateUserDescriptionVO, "reqVO");
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.updateUserDescription(reqUpdateUserDescriptionVO).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        // The request object is also handed to the subscriber, because success shows the
        // description that was sent rather than anything from the response.
        UpdateDescriptionSubscriber updateDescriptionSubscriber = new UpdateDescriptionSubscriber(this, reqUpdateUserDescriptionVO);
        observable.c(updateDescriptionSubscriber);
        Intrinsics.a(updateDescriptionSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        // The cast needs each subscriber to also be an io.reactivex.disposables.Disposable; otherwise it fails at runtime
        // with ClassCastException.
        addSubscribe((io.reactivex.disposables.Disposable) updateDescriptionSubscriber);
    }

    public void savePortalRelation(String str) {
        Intrinsics.b(str, "id");
        // Every save sends the given id together with the fixed second value "2". Only the id
        // changes between calls.
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.savePortalUserRelation(new ReqsavePortalUserRelationVO(str, "2")).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        SaveRelationSubscriber saveRelationSubscriber = new SaveRelationSubscriber(this);
        observable.c(saveRelationSubscriber);
        Intrinsics.a(saveRelationSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) saveRelationSubscriber);
    }

    public void deletePortalRelation(String str) {
        Intrinsics.b(str, "id");
        // Only the id goes into the delete request, with no second value as in the save.
        io.reactivex.Flowable<BaseVO> observable = RetrofitFactory.api.deletePortalUserRelation(new ReqDeletePortalUserRelationVO(str)).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        DeleteRelationSubscriber deleteRelationSubscriber = new DeleteRelationSubscriber(this);
        observable.c(deleteRelationSubscriber);
        Intrinsics.a(deleteRelationSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) deleteRelationSubscriber);
    }

    public void loadPortalAccount(ReqHomePageCompanyVO reqHomePageCompanyVO) {
        Intrinsics.b(reqHomePageCompanyVO, "reqHomePageVO");
        io.reactivex.Flowable<PortalUserAccountVO> observable = RetrofitFactory.api.getPortalUserAccount(reqHomePageCompanyVO).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        PortalAccountSubscriber portalAccountSubscriber = new PortalAccountSubscriber(this);
        observable.c(portalAccountSubscriber);
        Intrinsics.a(portalAccountSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) portalAccountSubscriber);
    }

    public void loadUserCard(ReqHomePageVO reqHomePageVO) {
        Intrinsics.b(reqHomePageVO, "reqHomePageVO");
        io.reactivex.Flowable<UserCardVo> observable = RetrofitFactory.api.getUserCard(reqHomePageVO).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        UserCardSubscriber userCardSubscriber = new UserCardSubscriber(this);
        observable.c(userCardSubscriber);
        Intrinsics.a(userCardSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) userCardSubscriber);
    }

    public void loadUserAccount(ReqUserAccountVO reqUserAccountVO) {
        Intrinsics.b(reqUserAccountVO, "reqHomePageVO");
        io.reactivex.Flowable<UserAccountVO> observable = RetrofitFactory.api.getUserAccount(reqUserAccountVO).b(io.reactivex.schedulers.Schedulers.b()).a(io.reactivex.android.schedulers.AndroidSchedulers.a());
        UserAccountSubscriber userAccountSubscriber = new UserAccountSubscriber(this);
        observable.c(userAccountSubscriber);
        Intrinsics.a(userAccountSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        addSubscribe((io.reactivex.disposables.Disposable) userAccountSubscriber);
    }

    // Gives the subscribers access to the attached view.
    public static final UserInfoView viewOf(ProfilePresenter profilePresenter) {
        return profilePresenter.getView();
    }
}
