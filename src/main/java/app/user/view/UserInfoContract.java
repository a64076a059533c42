/*
 * Presenter contract bound to UserInfoView that declares no methods of its own.
 */
package app.user.view;

import f.l.a.mvp.Presenter;

public interface UserInfoContract extends Presenter<UserInfoView> {
}
