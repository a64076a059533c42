/*
 * Holds a list of invoice-signing records as plain data. The outer class wraps an ArrayList of
 * ApplyInvoiceSignList entries, and each entry carries invoice, order, sender and receiver fields
 * plus nested From and To objects for company details. Nothing here computes or validates
 * anything: each getter returns the field it names, each setter overwrites it, and the public
 * fields can also be read or written directly. Constructors put an empty string into every String
 * field and -1 into orderState, so text reads as non-null. Object and boxed fields start as null
 * and must be filled in before use.
 */
package com.torvatix.m.job.finance;

import com.torvatix.m.BaseVO;

import java.util.ArrayList;

public final class ApplyInvoiceSignVO extends BaseVO {
    /**
     * Never initialized in this class, so getList returns null until setList is called or the
     * field is assigned. The getter returns the stored list itself, so changes made through it are
     * seen by every holder of this object.
     */
    public ArrayList<ApplyInvoiceSignList> list;

    public final ArrayList<ApplyInvoiceSignList> getList() {
        return this.list;
    }

    public final void setList(ArrayList<ApplyInvoiceSignList> list) {
        this.list = list;
    }

    /**
     * One signing record. It extends BaseVO like the outer class, while the nested From and To do
     * not.
     */
    public final static class ApplyInvoiceSignList extends BaseVO {
        /**
         * createTime, invoiceDate, lastUpdateTime and sendDate are primitive longs that no
         * constructor sets, so an absent value reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        public long createTime;
        public String description;
        /**
         * Left null by both constructors, unlike the String fields, so check or set it before
         * reading companyName or userCode through it; the same holds for to.
         */
        public From from;
        public String fromFax;
        public String fromId;
        public String fromPhone;
        public String fromUserName;
        public String id;
        public String invoiceCode;
        public long invoiceDate;
        /**
         * A boxed Double with no default, so it stays null until set. Unboxing it into a double
         * while it is null, for example in arithmetic, throws NullPointerException.
         */
        public Double invoicePrice;
        public long lastUpdateTime;
        public String orderCode;
        public String orderId;
        /**
         * Starts at -1 from the constructor rather than Java's default 0, so a record whose state
         * was never assigned differs from one whose state was set to 0.
         */
        public int orderState;
        public long sendDate;
        public To to;
        public String toAddress;
        public String toCode;
        public String toFax;
        public String toId;
        public String toPhone;
        public String toUserName;
        /**
         * Takes whatever value the int constructor or setType is given; there is no range check.
         */
        public int type;
        public String codeId;

        public final long getLastUpdateTime() {
            return this.lastUpdateTime;
        }

        public final void setLastUpdateTime(long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public final String getCodeId() {
            return this.codeId;
        }

        public final void setCodeId(String codeId) {
            this.codeId = codeId;
        }

        public final int getType() {
            return this.type;
        }

        public final void setType(int type) {
            this.type = type;
        }

        public final long getCreateTime() {
            return this.createTime;
        }

        public final void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public final String getDescription() {
            return this.description;
        }

        public final void setDescription(String description) {
            this.description = description;
        }

        public final From getFrom() {
            return this.from;
        }

        public final void setFrom(From from) {
            this.from = from;
        }

        public final String getFromFax() {
            return this.fromFax;
        }

        public final void setFromFax(String fromFax) {
            this.fromFax = fromFax;
        }

        public final String getFromId() {
            return this.fromId;
        }

        public final void setFromId(String fromId) {
            this.fromId = fromId;
        }

        public final String getFromPhone() {
            return this.fromPhone;
        }

        public final void setFromPhone(String fromPhone) {
            this.fromPhone = fromPhone;
        }

        public final String getFromUserName() {
            return this.fromUserName;
        }

        public final void setFromUserName(String fromUserName) {
            this.fromUserName = fromUserName;
        }

        public final String getId() {
            return this.id;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final String getInvoiceCode() {
            return this.invoiceCode;
        }

        public final void setInvoiceCode(String invoiceCode) {
            this.invoiceCode = invoiceCode;
        }

        public final long getInvoiceDate() {
            return this.invoiceDate;
        }

        public final void setInvoiceDate(long invoiceDate) {
            this.invoiceDate = invoiceDate;
        }

        public final Double getInvoicePrice() {
            return this.invoicePrice;
        }

        public final void setInvoicePrice(Double invoicePrice) {
            this.invoicePrice = invoicePrice;
        }

        public final String getOrderCode() {
            return this.orderCode;
        }

        public final void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public final String getOrderId() {
            return this.orderId;
        }

        public final void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public final int getOrderState() {
            return this.orderState;
        }

        public final void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public final long getSendDate() {
            return this.sendDate;
        }

        public final void setSendDate(long sendDate) {
            this.sendDate = sendDate;
        }

        public final To getTo() {
            return this.to;
        }

        public final void setTo(To to) {
            this.to = to;
        }

        public final String getToAddress() {
            return this.toAddress;
        }

        public final void setToAddress(String toAddress) {
            this.toAddress = toAddress;
        }

        public final String getToCode() {
            return this.toCode;
        }

        public final void setToCode(String toCode) {
            this.toCode = toCode;
        }

        public final String getToFax() {
            return this.toFax;
        }

        public final void setToFax(String toFax) {
            this.toFax = toFax;
        }

        public final String getToId() {
            return this.toId;
        }

        public final void setToId(String toId) {
            this.toId = toId;
        }

        public final String getToPhone() {
            return this.toPhone;
        }

        public final void setToPhone(String toPhone) {
            this.toPhone = toPhone;
        }

        public final String getToUserName() {
            return this.toUserName;
        }

        public final void setToUserName(String toUserName) {
            this.toUserName = toUserName;
        }

        /**
         * Stores type without checking it and gives each String field an empty string, so code
         * calling length or equals on them needs no null guard. from, to and invoicePrice are not
         * touched and stay null, and the long timestamps stay 0.
         */
        public ApplyInvoiceSignList(int type) {
            this.type = type;
            this.codeId = "";
            this.description = "";
            this.fromFax = "";
            this.fromPhone = "";
            this.fromUserName = "";
            this.fromId = "";
            this.id = "";
            this.invoiceCode = "";
            this.orderCode = "";
            this.orderId = "";
            this.orderState = -1;
            this.toAddress = "";
            this.toCode = "";
            this.toFax = "";
            this.toId = "";
            this.toPhone = "";
            this.toUserName = "";
        }

        // Default type is 1
        public ApplyInvoiceSignList() {
            // Delegating keeps the defaults in one place, so any default added to the int
            // constructor applies here too.
            this(1);
        }
    }

    /**
     * A distinct type from ApplyInvoiceVO.To even though the fields match, so one cannot be
     * assigned to the other. companyName starts as an empty string.
     */
    public final static class To {
        public String companyName;

        public final String getCompanyName() {
            return this.companyName;
        }

        public final void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public To() {
            this.companyName = "";
        }
    }

    /**
     * Starts both companyName and userCode as empty strings. Like To it does not extend BaseVO,
     * and ApplyInvoiceVO.From is a separate type with the same fields.
     */
    public final static class From {
        public String companyName;
        public String userCode;

        public final String getCompanyName() {
            return this.companyName;
        }

        public final void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public final String getUserCode() {
            return this.userCode;
        }

        public final void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public From() {
            this.companyName = "";
            this.userCode = "";
        }
    }
}
