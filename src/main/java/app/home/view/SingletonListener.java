package app.home.view;

import app.meeting.base.widget.dialog.PermissionDialog;

/**
 * Shared instance of the permission dialog listener, with no per-use state.
 */
public final class SingletonListener implements PermissionDialog.PermissionListener {
    public static final SingletonListener INSTANCE = new SingletonListener();
}
