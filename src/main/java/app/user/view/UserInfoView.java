/*
 * View callbacks for user information: a user card, an avatar URL, a user account, a portal user
 * and a generic result tagged with an int mark.
 */
package app.user.view;

import com.torvatix.m.BaseVO;
import com.torvatix.m.my.PortalUserAccountVO;
import com.torvatix.m.my.UserAccountVO;
import com.torvatix.m.my.UserCardVo;

import f.l.a.mvp.MvpView;

public interface UserInfoView extends MvpView {
    void showUserCard(UserCardVo entity);

    void showAvatarUrl(String restLoc);

    void showUserAccount( UserAccountVO entity);

    void showPortalUser( PortalUserAccountVO entity);

    void showResult(BaseVO entity, int mark);
}
