package app.ui.contract;

import f.l.a.mvp.Presenter;

/**
 * Presenter contract bound to PayableStatisticsView. It adds no methods of its own.
 */
public interface PayableStatisticsPresenter extends Presenter<PayableStatisticsView> {
}
