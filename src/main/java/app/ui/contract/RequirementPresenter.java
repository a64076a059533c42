package app.ui.contract;

import com.torvatix.m.ReqIdVO;
import com.torvatix.m.job.requirement.ReqRequirementOrderListVO;

import f.l.a.mvp.Presenter;

/**
 * Presenter contract bound to RequirementView: the purchase and sales order lists, one order with
 * its products and evaluations, and the order state changes.
 */
public interface RequirementPresenter extends Presenter<RequirementView> {
    void cancelOrder(ReqIdVO reqVo);

    void loadPurchaseOrders(ReqRequirementOrderListVO reqVo);

    void confirmOrder(ReqIdVO reqVo);

    void loadSaleOrders(ReqRequirementOrderListVO reqVo);

    void deleteOrder(ReqIdVO reqVo);

    void finishOrder(ReqIdVO reqVo);

    void closeOrder(ReqIdVO reqVo);

    void refreshOrder(ReqIdVO reqVo);

    void loadRequirementOrder(ReqIdVO reqVo);

    void loadSaleRequirementOrder(ReqIdVO reqVo);

    void loadProductList(ReqIdVO reqVo);

    void loadEvaluateList(ReqIdVO reqVo);
}
