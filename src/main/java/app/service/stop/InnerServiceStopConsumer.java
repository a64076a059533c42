/*
 * Stops the CustomTestInnerService it holds by calling stopSelf when an app-finish event arrives.
 * The event's content is not used, and ServiceStopConsumer does the same for the outer service.
 */
package app.service.stop;

import com.torvatix.m.RxAppFinishItem;
import com.torvatix.service.CustomTestService;

import io.reactivex.functions.Consumer;

public final class InnerServiceStopConsumer implements Consumer<RxAppFinishItem> {
    public final CustomTestService.CustomTestInnerService service;

    public InnerServiceStopConsumer(CustomTestService.CustomTestInnerService customTestInnerService) {
        this.service = customTestInnerService;
    }

    @Override
    public final void accept(RxAppFinishItem rxAppFinishItem) {
        this.service.stopSelf();
    }
}
