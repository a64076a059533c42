/*
 * Reactive consumer that finishes its owning swipe-back activity when any logout event reaches it,
 * without reading the event.
 */
package app.base;

import com.torvatix.m.RxLogoutItem;

import io.reactivex.functions.Consumer;

public final class LogoutFinisher implements Consumer<RxLogoutItem> {
    public final BaseSwipeBackActivity owner;

    @Override
    public final void accept(RxLogoutItem rxItem) {
        this.owner.finish();
    }

    public LogoutFinisher(BaseSwipeBackActivity owner) {
        this.owner = owner;
    }
}
