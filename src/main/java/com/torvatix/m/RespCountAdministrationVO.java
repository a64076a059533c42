/*
 * Holds four int totals, split by demand and supplier, with one for orders and one for
 * requirements on each side. It extends BaseVO for the result code and message. The totals are
 * primitive ints, so a total that was never set reads as 0, not null.
 */
package com.torvatix.m;

/**
 * 类描述： 需求数量
 */
public final class RespCountAdministrationVO extends BaseVO {
    /**
     * There are no bounds checks: the setters store negative values as given.
     */
    public int demandOrderTotal;
    public int demandReqTotal;
    public int supplierOrderTotal;
    public int supplierReqTotal;

    public final int getDemandOrderTotal() {
        return this.demandOrderTotal;
    }

    public final int getDemandReqTotal() {
        return this.demandReqTotal;
    }

    public final int getSupplierOrderTotal() {
        return this.supplierOrderTotal;
    }

    public final int getSupplierReqTotal() {
        return this.supplierReqTotal;
    }

    public final void setDemandOrderTotal(int demandOrderTotal) {
        this.demandOrderTotal = demandOrderTotal;
    }

    public final void setDemandReqTotal(int demandReqTotal) {
        this.demandReqTotal = demandReqTotal;
    }

    public final void setSupplierOrderTotal(int supplierOrderTotal) {
        this.supplierOrderTotal = supplierOrderTotal;
    }

    public final void setSupplierReqTotal(int supplierReqTotal) {
        this.supplierReqTotal = supplierReqTotal;
    }
}
