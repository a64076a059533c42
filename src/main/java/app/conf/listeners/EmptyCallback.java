/*
 * Declares no members of its own, so the single INSTANCE can be shared.
 */
package app.conf.listeners;

import ui.conf.floating.permission.PermissionChecker;

public final class EmptyCallback implements PermissionChecker.Callback {
    public static final EmptyCallback INSTANCE = new EmptyCallback();
}
