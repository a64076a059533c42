/*
 * On each PermissionChecker event from the stream, calls MessageFragment.scheduleBridge on the
 * owner; the event's contents are not read.
 */
package app.home.view;

import app.permission.PermissionChecker;

public final class RefreshConsumer<T> implements io.reactivex.functions.Consumer<PermissionChecker> {
    public final MessageFragment owner;

    public RefreshConsumer(MessageFragment messageFragment) {
        this.owner = messageFragment;
    }

    @Override
    public final void accept(PermissionChecker event) {
        MessageFragment.scheduleBridge(this.owner);
    }
}
