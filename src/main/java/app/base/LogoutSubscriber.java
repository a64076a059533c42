/*
 * Reactive consumer for logout events that calls the owning activity's initData first and then
 * finishes it; the event is never read.
 */
package app.base;

import com.torvatix.m.RxLogoutItem;

import io.reactivex.functions.Consumer;

public final class LogoutSubscriber implements Consumer<RxLogoutItem> {
    public final BaseActivity owner;

    @Override
    public final void accept(RxLogoutItem rxItem) {
        this.owner.initData();
        this.owner.finish();
    }

    public LogoutSubscriber(BaseActivity owner) {
        this.owner = owner;
    }
}
