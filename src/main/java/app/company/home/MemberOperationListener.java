/*
 * Callback pair for the member action dialog on the user home screen: confirming starts the
 * account search list through its share launcher, and cancelling tries to remove the shown user's
 * portal relation. Cancel first works out the owning account id from the global login info and,
 * with a toast, refuses to delete a user whose parent is that same owner.
 */
package app.company.home;

import app.profile.ProfilePresenter;

import com.torvatix.base.MApplication;
import com.torvatix.m.login.LoginVO;
import com.torvatix.m.my.UserCardVo;
import com.torvatix.v.activity.SearchAccountListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MemberOperationListener implements UserHomeFragment.ActionCallback {
    public final UserHomeFragment holder;

    public MemberOperationListener(UserHomeFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        SearchAccountListActivity.Launcher.startShare(null, holder, "", false);
    }

    @Override
    public void onCancel() {
        String id;
        LoginVO loginVo = MApplication.loginInfo;
        // A top-level account ("0" parent) owns the company itself; otherwise its parent does.
        if (Intrinsics.areEqual((loginVo != null) ? (Object) loginVo.getParentId() : (Object) null, (Object) "0")) {
            LoginVO loginVO = MApplication.loginInfo;
            id = (loginVO != null) ? loginVO.getId() : null;
        } else {
            LoginVO loginVO = MApplication.loginInfo;
            id = (loginVO != null) ? loginVO.getParentId() : null;
        }
        UserCardVo userCard = holder.getUserCard();
        // If the login info is missing, id is null, and a card whose parent id is also null counts
        // as a match, so that delete is blocked as well.
        if (Intrinsics.areEqual((Object) id, (userCard != null) ? (Object) userCard.getParentId() : (Object) null)) {
            holder.toast("暂不支持删除自己的同事");
            return;
        }
        UserCardVo userCard2 = holder.getUserCard();
        // With no user card or no card id, the method throws a NullPointerException rather than
        // calling the presenter.
        if (userCard2 != null) {
            String id2 = userCard2.getId();
            ProfilePresenter presenter = (ProfilePresenter) holder.getPresenter();
            if (id2 != null) {
                presenter.deletePortalRelation(id2);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
