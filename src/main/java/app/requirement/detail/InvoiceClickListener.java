/*
 * Opens the product information screen for an order, passing its total and unit prices as text,
 * the fragment's param id and an invoice state.
 */
package app.requirement.detail;

import android.view.View;

import app.evaluate.ProductInformationFragment;
import com.torvatix.m.job.requirement.RespRequirementOrderVO;

public final class InvoiceClickListener implements View.OnClickListener {

    /**
     * Prices come from this order and the invoice state from invoiceOrder; the constructor lets
     * these be the same object or two different ones.
     */
    public final RespRequirementOrderVO priceOrder;

    public final ProcurementOrderDetailFragment fragment;

    public final RespRequirementOrderVO invoiceOrder;

    public InvoiceClickListener(RespRequirementOrderVO respRequirementOrderVO, ProcurementOrderDetailFragment procurementOrderDetailFragment, RespRequirementOrderVO respRequirementOrderVO2) {
        this.priceOrder = respRequirementOrderVO;
        this.fragment = procurementOrderDetailFragment;
        this.invoiceOrder = respRequirementOrderVO2;
    }

    @Override
    public final void onClick(View view) {
        ProductInformationFragment.Companion companion = ProductInformationFragment.Companion;
        // String.valueOf turns each numeric price into text; for example, 12.5 is passed as
        // "12.5".
        String totalPrice = String.valueOf(priceOrder.getTotalPrice());
        String unitPrice = String.valueOf(priceOrder.getUnitPrice());
        this.fragment.start(companion.newInstance(totalPrice, unitPrice, fragment.getParamId(), invoiceOrder.getInvoiceState()));
    }
}
