/*
 * Handles a click by opening the product information screen with an order's total and unit price
 * as text, the detail fragment's id and another order's invoice state.
 */
package app.delivery.dialog;

import android.view.View;

import app.evaluate.ProductInformationFragment;

import com.torvatix.m.job.requirement.RespSaleRequirementOrderVO;

public final class PriceDetailClickListener implements View.OnClickListener {
    /**
     * Two orders are held: prices come from the first constructor argument and the invoice state
     * from the third.
     */
    public final RespSaleRequirementOrderVO $priceOrder;
    public final SalesOrderDetailFragment fragment;
    public final RespSaleRequirementOrderVO invoiceOrder;

    public PriceDetailClickListener(RespSaleRequirementOrderVO respSaleRequirementOrderVO, SalesOrderDetailFragment salesOrderDetailFragment, RespSaleRequirementOrderVO respSaleRequirementOrderVO2) {
        this.$priceOrder = respSaleRequirementOrderVO;
        this.fragment = salesOrderDetailFragment;
        this.invoiceOrder = respSaleRequirementOrderVO2;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.start(ProductInformationFragment.Companion.newInstance(String.valueOf(this.$priceOrder.getTotalPrice()), String.valueOf(this.$priceOrder.getUnitPrice()), this.fragment.getParamId(), this.invoiceOrder.getInvoiceState()));
    }
}
