/*
 * Stops the CustomTestService it holds by calling stopSelf when an app-finish event arrives; the
 * event itself is not read.
 */
package app.service.stop;

import com.torvatix.m.RxAppFinishItem;
import com.torvatix.service.CustomTestService;

import io.reactivex.functions.Consumer;

public final class ServiceStopConsumer implements Consumer<RxAppFinishItem> {
    public final CustomTestService service;

    public ServiceStopConsumer(CustomTestService customTestService) {
        this.service = customTestService;
    }

    @Override
    public final void accept(RxAppFinishItem rxAppFinishItem) {
        this.service.stopSelf();
    }
}
