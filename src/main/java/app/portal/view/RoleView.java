/*
 * Results the role screen receives, each from its own subscriber: matched account roles,
 * dictionary types, and the role assignment outcome.
 */
package app.portal.view;

import com.torvatix.m.BaseVO;
import com.torvatix.m.signing.DictionaryTypeVO;
import com.torvatix.m.signing.PortalAccountMatchRoleVO;
import f.l.a.mvp.MvpView;

public interface RoleView extends MvpView {

    void showAccountMatchRoles(PortalAccountMatchRoleVO it);

    void showDictionaryTypes(DictionaryTypeVO it);

    void showResult(BaseVO it);
}
