/*
 * Reactive consumer that finishes its owning swipe-back activity whenever an RxMainItem event
 * arrives; the event itself is not inspected.
 */
package app.base;

import com.torvatix.m.RxMainItem;

import io.reactivex.functions.Consumer;

public final class MainSubscriber implements Consumer<RxMainItem> {
    public final BaseSwipeBackActivity owner;

    @Override
    public final void accept(RxMainItem rxItem) {
        this.owner.finish();
    }

    public MainSubscriber(BaseSwipeBackActivity owner) {
        this.owner = owner;
    }
}
