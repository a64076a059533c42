/*
 * Subscriber for the payable statistics request. It sends data to the view's showStatistics, an
 * error code and its message to onCodeError, and the end of the stream to onRequestEnd.
 */
package app.finance.apply;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.job.finance.PayableStatisticsVO;

/**
 * Reply for loadPayableStatistics. It calls the same showStatistics as the summary callback, so
 * the view cannot tell which request produced a result.
 */
public final class PayableStatisticsCallback extends ResultSubscriber<PayableStatisticsVO> {

    private final PayableStatisticsPresenter presenter;


    public PayableStatisticsCallback(PayableStatisticsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(PayableStatisticsVO t) {
        // The view is looked up through viewOf at each call and is not stored in this object.
        PayableStatisticsPresenter.viewOf(presenter).showStatistics(t);
    }

    @Override
    public void onCodeError(int code, String msg) {
        PayableStatisticsPresenter.viewOf(presenter).onCodeError(code, msg);
    }

    @Override
    public void onComplete() {
        PayableStatisticsPresenter.viewOf(presenter).onRequestEnd();
    }
}
