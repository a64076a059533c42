/*
 * Payable and receivable statistics both take a string-to-string map, while the view has only one
 * statistics callback.
 */
package app.ui.contract;

import f.l.a.mvp.Presenter;
import java.util.HashMap;

/**
 * Presenter contract bound to PayableStatisticsView.
 */
public interface PayableStatisticsPresenter extends Presenter<PayableStatisticsView> {
    void loadPayableStatistics(HashMap<String, String> map);

    void loadReceivableStatistics(HashMap<String, String> map);
}
