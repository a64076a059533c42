/*
 * Holds a list of payout applications as plain data. ApplyPayoutVO wraps a List of ApplyPayoutList
 * entries, and each entry carries payer and receiver details, amounts, state codes and a
 * detailList of DetailList rows, each naming an order with its own prices and dates. Getters and
 * setters only read or overwrite the named field, and the same fields are public. No code here
 * derives any amount from another, so paymentPrice, accountPrice and the row prices hold only what
 * callers put in. Constructors default String fields to empty strings, while lists and Double
 * amounts stay null and primitive numbers stay 0, except orderState, which starts at -1.
 */
package com.torvatix.m.job.finance;

import com.torvatix.m.BaseVO;

import java.util.List;

public final class ApplyPayoutVO extends BaseVO {
    /**
     * Typed as List, unlike the ArrayList in the invoice classes. It starts null, and the getter
     * returns the stored list itself rather than a copy.
     */
    public List<ApplyPayoutList> list;

    public final List<ApplyPayoutList> getList() {
        return this.list;
    }

    public final void setList(List<ApplyPayoutList> list) {
        this.list = list;
    }

    /**
     * One payout application. It extends BaseVO, while DetailList does not.
     */
    public final static class ApplyPayoutList extends BaseVO {
        /**
         * accountPrice and paymentPrice are boxed Doubles left null by the constructor, so
         * unboxing either while null throws NullPointerException.
         */
        public Double accountPrice;
        public String codeId;
        /**
         * A primitive long that no constructor sets, so an unset creation time reads as 0.
         */
        public long createTime;
        public String creator;
        public String description;
        /**
         * Left null because the constructor creates no empty list, so check or set it before
         * iterating.
         */
        public List<DetailList> detailList;
        public String id;
        public int orderState;
        public String payerCertification;
        public String payerCode;
        public String payerCompanyName;
        public String payerFax;
        public String payerId;
        public String payerPhone;
        public String payerUserName;
        public Double paymentPrice;
        public String receiverAccountName;
        public String receiverBank;
        public String receiverBankAccount;
        public String receiverCode;
        public String receiverCompanyName;
        /**
         * Unlike orderState, which starts at -1, status keeps Java's default 0, so an unset status
         * cannot be told from an explicit 0.
         */
        public int status;
        public int type;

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

        public final String getCreator() {
            return this.creator;
        }

        public final void setCreator(String creator) {
            this.creator = creator;
        }

        public final String getDescription() {
            return this.description;
        }

        public final void setDescription(String description) {
            this.description = description;
        }

        public final List<DetailList> getDetailList() {
            return this.detailList;
        }

        public final void setDetailList(List<DetailList> detailList) {
            this.detailList = detailList;
        }

        public final String getId() {
            return this.id;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final int getOrderState() {
            return this.orderState;
        }

        public final void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public final String getPayerCode() {
            return this.payerCode;
        }

        public final void setPayerCode(String payerCode) {
            this.payerCode = payerCode;
        }

        public final String getPayerCompanyName() {
            return this.payerCompanyName;
        }

        public final void setPayerCompanyName(String payerCompanyName) {
            this.payerCompanyName = payerCompanyName;
        }

        public final String getPayerFax() {
            return this.payerFax;
        }

        public final void setPayerFax(String payerFax) {
            this.payerFax = payerFax;
        }

        public final String getPayerId() {
            return this.payerId;
        }

        public final void setPayerId(String payerId) {
            this.payerId = payerId;
        }

        public final String getPayerPhone() {
            return this.payerPhone;
        }

        public final void setPayerPhone(String payerPhone) {
            this.payerPhone = payerPhone;
        }

        public final String getPayerUserName() {
            return this.payerUserName;
        }

        public final void setPayerUserName(String payerUserName) {
            this.payerUserName = payerUserName;
        }

        public final Double getPaymentPrice() {
            return this.paymentPrice;
        }

        public final void setPaymentPrice(Double paymentPrice) {
            this.paymentPrice = paymentPrice;
        }

        public final String getReceiverAccountName() {
            return this.receiverAccountName;
        }

        public final void setReceiverAccountName(String receiverAccountName) {
            this.receiverAccountName = receiverAccountName;
        }

        public final String getReceiverBank() {
            return this.receiverBank;
        }

        public final void setReceiverBank(String receiverBank) {
            this.receiverBank = receiverBank;
        }

        public final String getReceiverBankAccount() {
            return this.receiverBankAccount;
        }

        public final void setReceiverBankAccount(String receiverBankAccount) {
            this.receiverBankAccount = receiverBankAccount;
        }

        public final String getReceiverCode() {
            return this.receiverCode;
        }

        public final void setReceiverCode(String receiverCode) {
            this.receiverCode = receiverCode;
        }

        public final String getReceiverCompanyName() {
            return this.receiverCompanyName;
        }

        public final void setReceiverCompanyName(String receiverCompanyName) {
            this.receiverCompanyName = receiverCompanyName;
        }

        public final int getStatus() {
            return this.status;
        }

        public final void setStatus(int status) {
            this.status = status;
        }

        public final String getPayerCertification() {
            return this.payerCertification;
        }

        public final void setPayerCertification(String payerCertification) {
            this.payerCertification = payerCertification;
        }

        /**
         * Stores type without checking it and sets all sixteen String fields to empty strings.
         * accountPrice, paymentPrice and detailList stay null, and status and createTime stay 0.
         */
        public ApplyPayoutList(int type) {
            this.type = type;
            this.codeId = "";
            this.description = "";
            this.id = "";
            this.orderState = -1;
            this.payerCertification = "";
            this.payerCode = "";
            this.payerCompanyName = "";
            this.payerId = "";
            this.payerFax = "";
            this.payerPhone = "";
            this.payerUserName = "";
            this.receiverAccountName = "";
            this.receiverBank = "";
            this.receiverBankAccount = "";
            this.receiverCompanyName = "";
            this.receiverCode = "";
            this.creator = "";
        }

        // Default type is 1
        public ApplyPayoutList() {
            // Delegates so the no-argument form gets exactly the same defaults as the int
            // constructor.
            this(1);
        }

        public final Double getAccountPrice() {
            return this.accountPrice;
        }

        public final void setAccountPrice(Double accountPrice) {
            this.accountPrice = accountPrice;
        }
    }

    /**
     * One row of a payout's detailList. It has no BaseVO parent and holds no reference to the
     * entry that contains it.
     */
    public final static class DetailList {

        /**
         * applyPaymentDate and createTime are primitive longs the constructor leaves at 0, so an
         * unset date reads as 0.
         */
        public long applyPaymentDate;
        public String applyPaymentId;
        /**
         * applyPaymentPrice and orderPrice stay null until set. They are independent fields, and
         * nothing checks one against the other.
         */
        public Double applyPaymentPrice;
        public long createTime;
        public String description;
        public String id;
        public String orderCode;
        public String orderId;
        public Double orderPrice;

        public final long getApplyPaymentDate() {
            return this.applyPaymentDate;
        }

        public final void setApplyPaymentDate(long applyPaymentDate) {
            this.applyPaymentDate = applyPaymentDate;
        }

        public final String getApplyPaymentId() {
            return this.applyPaymentId;
        }

        public final void setApplyPaymentId(String applyPaymentId) {
            this.applyPaymentId = applyPaymentId;
        }

        public final Double getApplyPaymentPrice() {
            return this.applyPaymentPrice;
        }

        public final void setApplyPaymentPrice(Double applyPaymentPrice) {
            this.applyPaymentPrice = applyPaymentPrice;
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

        public final String getId() {
            return this.id;
        }

        public final void setId(String id) {
            this.id = id;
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

        public final Double getOrderPrice() {
            return this.orderPrice;
        }

        public final void setOrderPrice(Double orderPrice) {
            this.orderPrice = orderPrice;
        }

        /**
         * Starts the five String fields as empty strings. Dates stay 0 and prices stay null.
         */
        public DetailList() {
            this.applyPaymentId = "";
            this.description = "";
            this.id = "";
            this.orderCode = "";
            this.orderId = "";
        }
    }
}
