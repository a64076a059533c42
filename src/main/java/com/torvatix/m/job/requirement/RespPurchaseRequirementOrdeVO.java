/*
 * Holds a list of order rows, each X with a code, name, creation time, state, id, total and int
 * type; the accessors read and write the public fields directly with no checks.
 */
package com.torvatix.m.job.requirement;

import com.torvatix.m.BaseVO;

import java.util.List;

public final class RespPurchaseRequirementOrdeVO extends BaseVO {
    /**
     * Null until setList is called; getList returns the stored reference, not a copy.
     */
    public List<RespPurchaseRequirementOrdeVO.X> list;

    public final List<RespPurchaseRequirementOrdeVO.X> getList() {
        return this.list;
    }

    public final void setList(List<RespPurchaseRequirementOrdeVO.X> list) {
        this.list = list;
    }

    public static final class X {
        public int typeList;
        public String codeId;
        public String name;
        public long createTime;
        /**
         * Unlike orderState in ConfirmationReceiptList, this has no initializer, so an unset row
         * reports 0.
         */
        public int orderState;
        public String id;
        /**
         * Primitive double, so an unset total reads 0.0 instead of the null that the Double totals
         * in the other list types start with.
         */
        public double totalPrice;

        public final String getCodeId() {
            return this.codeId;
        }

        public final void setCodeId(String codeId) {
            this.codeId = codeId;
        }

        public final String getName() {
            return this.name;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final long getCreateTime() {
            return this.createTime;
        }

        public final void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public final int getOrderState() {
            return this.orderState;
        }

        public final void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public final String getId() {
            return this.id;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final double getTotalPrice() {
            return this.totalPrice;
        }

        public final void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * Sets the three String fields to ""; createTime, orderState and totalPrice keep Java's
         * zero defaults.
         */
        public X(int typeList) {
            this.typeList = typeList;
            this.codeId = "";
            this.name = "";
            this.id = "";
        }

        public final int getTypeList() {
            return this.typeList;
        }

        public final void setTypeList(int typeList) {
            this.typeList = typeList;
        }

        /**
         * Delegates with -1, so a row built without an argument reports typeList -1.
         */
        public X() {
            this(-1);
        }
    }
}
