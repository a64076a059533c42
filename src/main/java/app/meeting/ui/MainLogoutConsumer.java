/*
 * Reloads MainActivity's data by calling initData when a logout event arrives; the event's content
 * is not read.
 */
package app.meeting.ui;

import com.torvatix.m.RxLogoutItem;
import com.torvatix.v.activity.MainActivity;

import io.reactivex.functions.Consumer;

public final class MainLogoutConsumer implements Consumer<RxLogoutItem> {
    public final MainActivity activity;

    public MainLogoutConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(RxLogoutItem rxLogoutItem) {
        this.activity.initData();
    }
}
