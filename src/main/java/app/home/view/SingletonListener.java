/*
 * Shared single instance of PermissionChecker.Callback that adds no behaviour of its own.
 */
package app.home.view;

import ui.conf.floating.permission.PermissionChecker;

public final class SingletonListener implements PermissionChecker.Callback {
    public static final SingletonListener INSTANCE = new SingletonListener();
}
