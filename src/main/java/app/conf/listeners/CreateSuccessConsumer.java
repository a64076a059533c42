/*
 * RxJava consumer for the video conference creation result. A successful item calls createSuccess
 * on the schedule-meeting fragment; any other item calls createFailed.
 */
package app.conf.listeners;

import com.torvatix.m.RxCreateVideoConfSuccessItem;

import io.reactivex.functions.Consumer;

public final class CreateSuccessConsumer implements Consumer<RxCreateVideoConfSuccessItem> {
    public final ScheduleMeetingFragment host;

    public CreateSuccessConsumer(ScheduleMeetingFragment bb) {
        super();
        this.host = bb;
    }

    @Override
    public final void accept(RxCreateVideoConfSuccessItem item) {
        if (item.isCreateVideoSuccess()) {
            this.host.createSuccess();
        } else {
            this.host.createFailed();
        }

    }
}
