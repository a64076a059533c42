/*
 * Shared stateless PermissionChecker.Callback instance that declares no members of its own.
 */
package app.conf.listeners;

import ui.conf.floating.permission.PermissionChecker;

public final class DefaultReceiverListener implements PermissionChecker.Callback {
    public static final DefaultReceiverListener instance = new DefaultReceiverListener();
}
