/*
 * Subscriber for the receivable statistics request, typed on PayableStatisticsVO. A result goes to
 * showStatistics, an error code and its message to onCodeError, and completion to onRequestEnd.
 * Each call looks the view up again through PayableStatisticsPresenter.viewOf, so no view
 * reference is held here.
 */
package app.finance.apply;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.job.finance.PayableStatisticsVO;

/**
 * Reply for loadReceivableStatistics. It matches PayableStatisticsCallback: both results go to
 * showStatistics, and neither callback signals onRequestStart to the view.
 */
public final class ReceivableStatisticsCallback extends ResultSubscriber<PayableStatisticsVO> {

    private final PayableStatisticsPresenter presenter;

    public ReceivableStatisticsCallback(PayableStatisticsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccees(PayableStatisticsVO t) {
        PayableStatisticsPresenter.viewOf(presenter).showStatistics(t);
    }

    /**
     * 请求错误
     */
    @Override
    public void onCodeError(int code, String msg) {
        PayableStatisticsPresenter.viewOf(presenter).onCodeError(code, msg);
    }

    /**
     * 请求结束
     */
    @Override
    public void onComplete() {
        PayableStatisticsPresenter.viewOf(presenter).onRequestEnd();
    }
}
