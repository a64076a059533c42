/*
 * Order results come as distinct types for generic, purchase and sale orders, plus evaluation and
 * product lists; showEmptyState carries no data.
 */
package app.ui.contract;

import com.torvatix.m.job.evaluate.RespEvaluateListVO;
import com.torvatix.m.job.requirement.RespProductListVO;
import com.torvatix.m.job.requirement.RespPurchaseRequirementOrdeVO;
import com.torvatix.m.job.requirement.RespRequirementOrderVO;
import com.torvatix.m.job.requirement.RespSaleRequirementOrderVO;

import f.l.a.mvp.MvpView;

public interface RequirementView extends MvpView {
    void showRequirementOrders(RespRequirementOrderVO requirementOrders);

    void showPurchaseOrders(RespPurchaseRequirementOrdeVO purchaseOrders);

    void showSaleOrders(RespSaleRequirementOrderVO saleOrders);

    void showEvaluates(RespEvaluateListVO evaluates);

    void showProducts(RespProductListVO products);

    /**
     * Takes no parameters, so the view alone decides how the empty state looks.
     */
    void showEmptyState();
}
