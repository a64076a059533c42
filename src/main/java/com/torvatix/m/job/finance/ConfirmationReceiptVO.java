/*
 * Holds a list of receipt records, each with payer and receiver contact fields, an amount, a state
 * and its own list of payment detail rows. The outer object owns a list of ConfirmationReceiptList
 * entries, and each entry owns a list of DetailList rows, so data is read top-down: getList first,
 * then getDetailList on each entry. Every accessor reads or writes a public field directly, with
 * no checks or copying, so the fields and the getters and setters are two views of the same state.
 */
package com.torvatix.m.job.finance;

import com.torvatix.m.BaseVO;

import java.util.List;

public final class ConfirmationReceiptVO extends BaseVO {
    /**
     * Has no initializer, so it is null until setList is called or the field is assigned; callers
     * that iterate getList() must handle null.
     */
    public List<ConfirmationReceiptList> list;

    /**
     * Returns the stored list reference itself, so adding to or removing from the result changes
     * this object's contents.
     */
    public final List<ConfirmationReceiptList> getList() {
        return this.list;
    }

    public final void setList(List<ConfirmationReceiptList> list) {
        this.list = list;
    }

    /**
     * One receipt entry; unlike DetailList it extends BaseVO. String fields start as empty
     * strings, so a fresh entry returns "" rather than null from their getters, but setters store
     * whatever they receive, null included.
     */
    public static final class ConfirmationReceiptList extends BaseVO {
        /**
         * Set only through a constructor or setType; the no-argument constructor makes it 1.
         */
        public int type;
        public String codeId = ""; // 编号
        public String description = ""; // 描述
        /**
         * No initializer, so it stays null until setDetailList is called.
         */
        public List<DetailList> detailList; // 付款详情
        /**
         * Primitive long, so an entry whose time was never set reports 0.
         */
        public long createTime; // 创建时间时间戳
        public String id = ""; // id
        /**
         * Starts at -1 rather than the int default 0, so an entry whose state was never written
         * reports -1 and can be told apart from one set to 0.
         */
        public int orderState = -1; // 状态
        public String payerCompanyName = ""; // 付款方企业名称
        public String payerCode = ""; // 付款方编号
        public String payerFax = ""; // 付款方传真
        public String payerId = ""; // 付款方id
        public String payerPhone = ""; // 付款方电话
        public String payerUserName = ""; // 付款方用户名
        /**
         * Boxed Double with no initializer: it is null until set, and unboxing it to a double in
         * that state throws NullPointerException.
         */
        public Double paymentPrice; // 付款金额
        public String receiverCode = ""; // 接收方编号
        public String receiverFax = ""; // 接收方传真
        public String receiverId = ""; // 接收方id
        public String receiverName = ""; // 接收方名称
        public String receiverPhone = ""; // 接收方电话
        public String receiverUserName = ""; // 接收方用户名

        /**
         * Delegates to the int constructor with 1, so new ConfirmationReceiptList().getType()
         * returns 1 while new ConfirmationReceiptList(2).getType() returns 2; all other fields
         * keep their initializers either way.
         */
        public ConfirmationReceiptList() {
            this(1);
        }

        public ConfirmationReceiptList(int type) {
            this.type = type;
        }

        public final int getType() {
            return this.type;
        }

        public final void setType(int type) {
            this.type = type;
        }

        public final String getCodeId() {
            return this.codeId;
        }

        public final void setCodeId(String codeId) {
            this.codeId = codeId;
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

        public final long getCreateTime() {
            return this.createTime;
        }

        public final void setCreateTime(long createTime) {
            this.createTime = createTime;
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

        public final String getPayerCompanyName() {
            return this.payerCompanyName;
        }

        public final void setPayerCompanyName(String payerCompanyName) {
            this.payerCompanyName = payerCompanyName;
        }

        public final String getPayerCode() {
            return this.payerCode;
        }

        public final void setPayerCode(String payerCode) {
            this.payerCode = payerCode;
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

        public final String getReceiverCode() {
            return this.receiverCode;
        }

        public final void setReceiverCode(String receiverCode) {
            this.receiverCode = receiverCode;
        }

        public final String getReceiverFax() {
            return this.receiverFax;
        }

        public final void setReceiverFax(String receiverFax) {
            this.receiverFax = receiverFax;
        }

        public final String getReceiverId() {
            return this.receiverId;
        }

        public final void setReceiverId(String receiverId) {
            this.receiverId = receiverId;
        }

        public final String getReceiverName() {
            return this.receiverName;
        }

        public final void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public final String getReceiverPhone() {
            return this.receiverPhone;
        }

        public final void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public final String getReceiverUserName() {
            return this.receiverUserName;
        }

        public final void setReceiverUserName(String receiverUserName) {
            this.receiverUserName = receiverUserName;
        }
    }

    /**
     * One payment row inside a receipt entry, reached through
     * ConfirmationReceiptList.getDetailList; it does not extend BaseVO and has only the implicit
     * no-argument constructor.
     */
    public static final class DetailList {
        public String confirmPaymentId = ""; // 确认付款id
        /**
         * Both timestamps in this row, createTime and paymentTime, are primitive longs and read as
         * 0 until set.
         */
        public long createTime; // 创建时间
        public String description = ""; // 描述
        public String orderCode = ""; // 订单编号
        public String orderId = ""; // 订单id
        public String paymentMode = ""; // 付款方式
        /**
         * paymentMode and paymentModeId are stored independently; setting one never updates the
         * other.
         */
        public String paymentModeId = ""; // 付款方式id
        /**
         * Null until set, like the receipt-level paymentPrice; the class keeps no link between
         * this amount and the parent entry's amount, so any sum across detail rows must be
         * computed by the caller.
         */
        public Double paymentPrice; // 付款金额
        public long paymentTime; // 付款时间戳

        public final String getConfirmPaymentId() {
            return this.confirmPaymentId;
        }

        public final void setConfirmPaymentId(String confirmPaymentId) {
            this.confirmPaymentId = confirmPaymentId;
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

        public final String getPaymentMode() {
            return this.paymentMode;
        }

        public final void setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
        }

        public final String getPaymentModeId() {
            return this.paymentModeId;
        }

        public final void setPaymentModeId(String paymentModeId) {
            this.paymentModeId = paymentModeId;
        }

        public final Double getPaymentPrice() {
            return this.paymentPrice;
        }

        public final void setPaymentPrice(Double paymentPrice) {
            this.paymentPrice = paymentPrice;
        }

        public final long getPaymentTime() {
            return this.paymentTime;
        }

        public final void setPaymentTime(long paymentTime) {
            this.paymentTime = paymentTime;
        }
    }
}
