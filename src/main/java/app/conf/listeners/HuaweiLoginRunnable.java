/*
 * Runnable that restarts meeting loading from page 1. It resets the reload task owner's page
 * index, then casts the presenter to HuaweiMeetingPresenter and triggers login.
 */
package app.conf.listeners;

import app.meeting.presenter.HuaweiMeetingPresenter;

public final class HuaweiLoginRunnable implements Runnable {
    public final HistoryConfFragment.ReloadTask reloadTask;

    public HuaweiLoginRunnable(HistoryConfFragment.ReloadTask reloadTask) {
        this.reloadTask = reloadTask;
    }

    @Override
    public final void run() {
        this.reloadTask.owner.setPageIndex(1);
        ((HuaweiMeetingPresenter) this.reloadTask.owner.getPresenter()).huaWeiMeetingLogin();
    }
}
