/*
 * The plan list and a single plan arrive typed; showPlanData takes an untyped Object, which
 * receivers must cast.
 */
package app.ui.contract;

import com.torvatix.m.job.DeliveryPlanVO;

import f.l.a.mvp.MvpView;

public interface DeliveryPlanView extends MvpView {
    void showPlanList(DeliveryPlanVO.DeliveryPlanList deliveryPlanList);

    void showPlan(DeliveryPlanVO deliveryPlan);

    void showPlanData(Object data);
}
