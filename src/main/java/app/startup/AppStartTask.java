/*
 * Runnable that logs the held application into the meeting server when run, so the login can be
 * posted or queued.
 */
package app.startup;

import com.torvatix.base.MApplication;

public final class AppStartTask implements Runnable {
    public final MApplication application;

    @Override
    public final void run() {
        application.loginMeetingServer();
    }

    public AppStartTask(MApplication application) {
        this.application = application;
    }
}
