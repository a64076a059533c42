package app.service.stop;

import com.torvatix.m.RxAppFinishItem;
import com.torvatix.service.CustomTestService;

import h.a.d.f_2;

/**
 * Stops the service on any app-finish event; the event payload itself is not read.
 */
public final class ServiceStopConsumer<T> implements f_2<RxAppFinishItem> {
    public final CustomTestService service;

    public ServiceStopConsumer(CustomTestService customTestService) {
        this.service = customTestService;
    }

    @Override
    public final void accept(RxAppFinishItem rxAppFinishItem) {
        this.service.stopSelf();
    }
}
