/*
 * Ignores the emitted value and asks the PermissionChecker singleton to check the fragment, with
 * false as the second argument. If the check fails, it clears the fragment's recent-contacts list
 * when that list exists and finishes the host activity. A passing check changes nothing.
 */
package app.chat.ui;

import app.home.fragment.BaseFragment;

import app.permission.PermissionChecker;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class LoginStateConsumer implements Consumer<PermissionChecker> {
    public final BaseFragment fragment;

    public LoginStateConsumer(BaseFragment baseFragment) {
        fragment = baseFragment;
    }

    @Override
    public final void accept(PermissionChecker permissionChecker) {
        if (!PermissionChecker.getInstance().check(fragment, false)) {
            List items = BaseFragment.getRecentList(fragment);
            if (items != null) {
                items.clear();
            }
            BaseFragment.getHostActivity(fragment).finish();
        }
    }
}
