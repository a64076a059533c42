/*
 * A started service that shows the FloatingConfWindow singleton on each start unless the window is
 * already attached; binding returns null.
 */
package com.torvatix.commom.window;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import ui.conf.floating.FloatingConfWindow;

/**
 * Keeps the floating conference window on screen while the app is in the background: MApplication
 * starts it when a conference is minimised and stops it when the conference window closes.
 */
public class WindowShowService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Without the overlay permission no window is shown and the service stops.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        FloatingConfWindow window = FloatingConfWindow.getInstance();
        // A null root view, or one without a parent, means the window is not on screen yet;
        // otherwise a repeated start does nothing.
        if (window.rootView == null || window.rootView.getParent() == null) {
            window.showWithPermission(this, this::stopSelf);
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }
}
