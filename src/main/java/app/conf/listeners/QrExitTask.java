/*
 * Delayed exit after a failed QR download: it finishes the activity of the observer's owning
 * fragment through MApplication.
 */
package app.conf.listeners;

import com.torvatix.base.MApplication;

public final class QrExitTask implements Runnable {
    public final QrCodeDownloadObserver observer;

    public QrExitTask(QrCodeDownloadObserver qrCodeDownloadObserver) {
        this.observer = qrCodeDownloadObserver;
    }

    @Override
    public final void run() {
        MApplication.Companion.getInstance().finishActivity(InviteQrFragment.getActivity(this.observer.owner));
    }
}
