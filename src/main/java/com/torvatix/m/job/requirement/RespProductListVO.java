/*
 * Holds a list of product rows, each X mixing mutable price, date and type fields with text fields
 * that the constructor fixes. Only name and typeList have setters; the other mutable fields are
 * public and can be assigned directly, while the final ones keep their constructor values for the
 * object's life.
 */
package com.torvatix.m.job.requirement;

import com.torvatix.m.BaseVO;

import java.util.List;

public final class RespProductListVO extends BaseVO {
    /**
     * Null until setList is called; getList returns this reference directly.
     */
    public List<RespProductListVO.X> list;

    public final List<RespProductListVO.X> getList() {
        return this.list;
    }

    public final void setList(List<RespProductListVO.X> list) {
        this.list = list;
    }

    public static final class X {
        /**
         * Primitive fields start at 0 (taxRate at 0.0f) and the two Double prices start null,
         * since the constructor sets none of these except typeList.
         */
        public long createTime;
        public long deliverDate;
        public long lastUpdateTime;
        public float taxRate;
        public Double totalPrice;
        public Double unitPrice;
        public int typeList;
        /**
         * Final fields: each gets "" or 0 in the constructor and has a getter but no setter.
         */
        public final String code;
        public final String color;
        public final String creator;
        public final String description;
        public final String id;
        public final String lastUpdator;
        public String name;
        public final Object number;
        public final String orderId;
        public final Object sort;
        public final String specification;
        public final Object status;
        public final String unitName;

        public final String getCode() {
            return this.code;
        }

        public final String getColor() {
            return this.color;
        }

        public final long getCreateTime() {
            return this.createTime;
        }

        public final String getCreator() {
            return this.creator;
        }

        public final long getDeliverDate() {
            return this.deliverDate;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getId() {
            return this.id;
        }

        public final long getLastUpdateTime() {
            return this.lastUpdateTime;
        }

        public final String getLastUpdator() {
            return this.lastUpdator;
        }

        public final String getName() {
            return this.name;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final Object getNumber() {
            return this.number;
        }

        public final String getOrderId() {
            return this.orderId;
        }

        public final Object getSort() {
            return this.sort;
        }

        public final String getSpecification() {
            return this.specification;
        }

        public final Object getStatus() {
            return this.status;
        }

        public final float getTaxRate() {
            return this.taxRate;
        }

        public final Double getTotalPrice() {
            return this.totalPrice;
        }

        public final int getTypeList() {
            return this.typeList;
        }

        public final void setTypeList(int typeList) {
            this.typeList = typeList;
        }

        public final String getUnitName() {
            return this.unitName;
        }

        public final Double getUnitPrice() {
            return this.unitPrice;
        }

        /**
         * Every construction path ends here; afterwards getCode() and the other final String
         * getters return "", and getNumber(), getSort() and getStatus() all return 0.
         */
        public X(int typeList) {
            this.typeList = typeList;
            this.code = "";
            this.color = "";
            this.creator = "";
            this.description = "";
            this.id = "";
            this.lastUpdator = "";
            this.name = "";
            // Autoboxes 0 to an Integer; sort and status are then assigned from number and sort,
            // so all three Object fields hold the same Integer 0 object.
            this.number = 0;
            this.orderId = "";
            this.sort = this.number;
            this.specification = "";
            this.status = this.sort;
            this.unitName = "";
        }

        /**
         * Delegates with -1, so new X().getTypeList() is -1 while new X(5).getTypeList() is 5.
         */
        public X() {
            this(-1);
        }
    }
}
