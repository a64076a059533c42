/*
 * One callback covers both kinds of statistics, typed as PayableStatisticsVO.
 */
package app.ui.contract;

import com.torvatix.m.job.finance.PayableStatisticsVO;

import f.l.a.mvp.MvpView;

public interface PayableStatisticsView extends MvpView {
    public void showStatistics(PayableStatisticsVO payableStatistics);
}
