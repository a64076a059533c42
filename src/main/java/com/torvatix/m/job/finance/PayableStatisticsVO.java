/*
 * Holds a list of per-party payable summaries, each with invoiced, not-invoiced, paid, unpaid and
 * total amounts, a date range and identifying strings. The outer object only owns the list; each
 * PayableStatisticsList entry is a flat record whose getters and setters read and write its public
 * fields directly, with no totals derived between the amount fields.
 */
package com.torvatix.m.job.finance;

import com.torvatix.m.BaseVO;

import java.util.List;

public final class PayableStatisticsVO extends BaseVO {
    /**
     * Null until setList is called; getList returns this same reference, not a copy.
     */
    public List<PayableStatisticsList> list;

    public final List<PayableStatisticsList> getList() {
        return this.list;
    }

    public final void setList(List<PayableStatisticsList> list) {
        this.list = list;
    }

    /**
     * Unlike ConfirmationReceiptList, this entry type does not extend BaseVO.
     */
    public static final class PayableStatisticsList {
        /**
         * The five amount fields are boxed Doubles with no initializer, so each is null until set,
         * and unboxing a null one throws NullPointerException.
         */
        public Double invoicedAmount;
        public Double paidAmount;
        public Double unpaidAmount;
        /**
         * Primitive longs, so an unset range reads as 0 for both ends; nothing here checks that
         * startDate is not after endDate.
         */
        public long startDate;
        public long endDate;
        /**
         * The seven String fields have no initializer here; the int constructor sets each to ""
         * before any caller can read them.
         */
        public String certification;
        public String codeId;
        public String id;
        public String name;
        public Double notInvoicedAmount;
        public String userCode;
        public String userFrom;
        public String userId;
        /**
         * Set by the constructor; the no-argument constructor chooses 1.
         */
        public int type;
        public Double totalPrice;

        public final Double getInvoicedAmount() {
            return this.invoicedAmount;
        }

        public final void setInvoicedAmount(Double invoicedAmount) {
            this.invoicedAmount = invoicedAmount;
        }

        public final Double getPaidAmount() {
            return this.paidAmount;
        }

        public final void setPaidAmount(Double paidAmount) {
            this.paidAmount = paidAmount;
        }

        public final Double getUnpaidAmount() {
            return this.unpaidAmount;
        }

        public final void setUnpaidAmount(Double unpaidAmount) {
            this.unpaidAmount = unpaidAmount;
        }

        public final long getStartDate() {
            return this.startDate;
        }

        public final void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public final long getEndDate() {
            return this.endDate;
        }

        public final void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public final String getCertification() {
            return this.certification;
        }

        public final void setCertification(String certification) {
            this.certification = certification;
        }

        public final String getCodeId() {
            return this.codeId;
        }

        public final void setCodeId(String codeId) {
            this.codeId = codeId;
        }

        public final String getId() {
            return this.id;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final String getName() {
            return this.name;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final Double getNotInvoicedAmount() {
            return this.notInvoicedAmount;
        }

        public final void setNotInvoicedAmount(Double notInvoicedAmount) {
            this.notInvoicedAmount = notInvoicedAmount;
        }

        public final String getUserCode() {
            return this.userCode;
        }

        public final void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public final String getUserFrom() {
            return this.userFrom;
        }

        public final void setUserFrom(String userFrom) {
            this.userFrom = userFrom;
        }

        public final String getUserId() {
            return this.userId;
        }

        public final void setUserId(String userId) {
            this.userId = userId;
        }

        public final int getType() {
            return this.type;
        }

        public final void setType(int type) {
            this.type = type;
        }

        public final Double getTotalPrice() {
            return this.totalPrice;
        }

        public final void setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * Every construction path ends here, so each String field starts as "" and type takes the
         * argument; the amount and date fields keep Java's defaults of null and 0.
         */
        public PayableStatisticsList(int type) {
            this.certification = "";
            this.codeId = "";
            this.id = "";
            this.name = "";
            this.userCode = "";
            this.userFrom = "";
            this.userId = "";
            this.type = type;
        }

        /**
         * Delegates with 1: new PayableStatisticsList().getType() is 1, new
         * PayableStatisticsList(3).getType() is 3.
         */
        public PayableStatisticsList() {
            this(1);
        }
    }
}
