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
        h.a.e_2<BaseVO> observable = RetrofitFactory.api.updateUserDescription(reqUpdateUserDescriptionVO).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
        // The request object is also handed to the subscriber, because success shows the
        // description that was sent rather than anything from the response.
        UpdateDescriptionSubscriber updateDescriptionSubscriber = new UpdateDescriptionSubscriber(this, reqUpdateUserDescriptionVO);
        observable.c(updateDescriptionSubscriber);
        Intrinsics.a(updateDescriptionSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        // The cast needs each subscriber to also be an h.a.b.b_2; otherwise it fails at runtime
        // with ClassCastException.
        addSubscribe((h.a.b.b_2) updateDescriptionSubscriber);
    }

    public void savePortalRelation(String str) {
        Intrinsics.b(str, "id");
        // Every save sends the given id together with the fixed second value "2". Only the id
        // changes between calls.
        h.a.e_2<BaseVO> observable = RetrofitFactory.api.savePortalUserRelation(new ReqsavePortalUserRelationVO(str, "2")).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
        SaveRelationSubscriber saveRelationSubscriber = new SaveRelationSubscriber(this);
        observable.c(saveRelationSubscriber);
        Intrinsics.a(saveRelationSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        addSubscribe((h.a.b.b_2) saveRelationSubscriber);
    }

    public void deletePortalRelation(String str) {
        Intrinsics.b(str, "id");
        // Only the id goes into the delete request, with no second value as in the save.
        h.a.e_2<BaseVO> observable = RetrofitFactory.api.deletePortalUserRelation(new ReqDeletePortalUserRelationVO(str)).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
        DeleteRelationSubscriber deleteRelationSubscriber = new DeleteRelationSubscriber(this);
        observable.c(deleteRelationSubscriber);
        Intrinsics.a(deleteRelationSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        addSubscribe((h.a.b.b_2) deleteRelationSubscriber);
    }

    public void loadPortalAccount(ReqHomePageCompanyVO reqHomePageCompanyVO) {
        Intrinsics.b(reqHomePageCompanyVO, "reqHomePageVO");
        h.a.e_2<PortalUserAccountVO> observable = RetrofitFactory.api.getPortalUserAccount(reqHomePageCompanyVO).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
        PortalAccountSubscriber portalAccountSubscriber = new PortalAccountSubscriber(this);
        observable.c(portalAccountSubscriber);
        Intrinsics.a(portalAccountSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        addSubscribe((h.a.b.b_2) portalAccountSubscriber);
    }

    public void loadUserCard(ReqHomePageVO reqHomePageVO) {
        Intrinsics.b(reqHomePageVO, "reqHomePageVO");
        h.a.e_2<UserCardVo> observable = RetrofitFactory.api.getUserCard(reqHomePageVO).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
        UserCardSubscriber userCardSubscriber = new UserCardSubscriber(this);
        observable.c(userCardSubscriber);
        Intrinsics.a(userCardSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        addSubscribe((h.a.b.b_2) userCardSubscriber);
    }

    public void loadUserAccount(ReqUserAccountVO reqUserAccountVO) {
        Intrinsics.b(reqUserAccountVO, "reqHomePageVO");
        h.a.e_2<UserAccountVO> observable = RetrofitFactory.api.getUserAccount(reqUserAccountVO).b(h.a.i.b_2.b()).a(h.a.a.b.b_2.a());
        UserAccountSubscriber userAccountSubscriber = new UserAccountSubscriber(this);
        observable.c(userAccountSubscriber);
        Intrinsics.a(userAccountSubscriber, "RetrofitFactory.api\n    …     }\n                })");
        addSubscribe((h.a.b.b_2) userAccountSubscriber);
    }

    // Gives the subscribers access to the attached view.
    public static final UserInfoView viewOf(ProfilePresenter profilePresenter) {
        return profilePresenter.getView();
    }
}
