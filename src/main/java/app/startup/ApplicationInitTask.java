/*
 * Runnable that hands the held application to MApplication.copyAnnoResStatic when run, so that
 * call can be posted or queued.
 */
package app.startup;

import com.torvatix.base.MApplication;

public final class ApplicationInitTask implements Runnable {
    public final MApplication application;

    @Override
    public final void run() {
        MApplication.copyAnnoResStatic(application);
    }

    public ApplicationInitTask(MApplication application) {
        this.application = application;
    }
}
