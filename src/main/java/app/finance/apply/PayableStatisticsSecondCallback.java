package app.finance.apply;

import app.remote.api.ResultSubscriber;
import com.torvatix.m.job.finance.PayableStatisticsVO;

/**
 * Reply for loadPayableStatisticsSummary. It matches the first callback: both results go to
 * showStatistics, and neither callback signals onRequestStart to the view.
 */
public final class PayableStatisticsSecondCallback extends ResultSubscriber<PayableStatisticsVO> {

    private final PayableStatisticsPresenter presenter;

    public PayableStatisticsSecondCallback(PayableStatisticsPresenter presenter) {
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
