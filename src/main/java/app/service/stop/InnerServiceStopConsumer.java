package app.service.stop;

import com.torvatix.m.RxAppFinishItem;
import com.torvatix.service.CustomTestService;

import h.a.d.f_2;

/**
 * Stops the inner service whenever an app-finish event arrives; the event's contents are never
 * read.
 */
public final class InnerServiceStopConsumer<T> implements f_2<RxAppFinishItem> {
    public final CustomTestService.CustomTestInnerService service;

    public InnerServiceStopConsumer(CustomTestService.CustomTestInnerService customTestInnerService) {
        this.service = customTestInnerService;
    }

    @Override
    public final void accept(RxAppFinishItem rxAppFinishItem) {
        this.service.stopSelf();
    }
}
