/*
 * Holds a list of invoice applications as plain data. ApplyInvoiceVO wraps an ArrayList of
 * ApplyInvoiceList entries, and each entry links to From and To company details, an Order with
 * three money totals, and an AccountDetails object whose list holds AccountDetailList line items.
 * Access goes through getters and setters that only read or overwrite the named field, and the
 * public fields are open for direct use too. No code here sums line items into totals or checks
 * that totalPrice, totalTax and totalPriceTax agree with Order or the line items, so whoever fills
 * these objects must keep the figures consistent. Constructors give String fields empty-string
 * defaults and leave nested objects and Double amounts null.
 */
package com.torvatix.m.job.finance;

import com.torvatix.m.BaseVO;

import java.util.ArrayList;
import java.util.List;

public final class ApplyInvoiceVO extends BaseVO {
    /**
     * Not initialized here, so getList returns null until it is set. The getter hands out the
     * stored list itself, not a copy.
     */
    public ArrayList<ApplyInvoiceList> list;

    public final ArrayList<ApplyInvoiceList> getList() {
        return this.list;
    }

    public final void setList(ArrayList<ApplyInvoiceList> list) {
        this.list = list;
    }

    /**
     * One invoice application. It extends BaseVO, whereas Order, To, From, AccountDetails and
     * AccountDetailList do not.
     */
    public final static class ApplyInvoiceList extends BaseVO {
        /**
         * Left null by the constructors, so getAccountDetails().getList() throws
         * NullPointerException until this is set, and the inner list may itself still be null.
         */
        public AccountDetails accountDetails;
        /**
         * A primitive long that no constructor sets, so an unset creation time reads as 0.
         */
        public long createTime;
        public String description;
        public From from;
        public String fromFax;
        public String fromId;
        public String fromPhone;
        public String fromUserName;
        public String id;
        /**
         * Also left null. Its totals are fields separate from this entry's own totalPrice,
         * totalTax and totalPriceTax, and nothing copies one set into the other.
         */
        public Order order;
        public String orderCode;
        /**
         * Initialized to -1 instead of Java's default 0, so an unset state differs from an
         * explicit 0.
         */
        public int orderState;
        public To to;
        public String toCode;
        public String toFax;
        public String toId;
        public String toPhone;
        public String toUserName;
        /**
         * totalPrice, totalPriceTax and totalTax are boxed and start null. Unboxing any of them
         * while null, for example in arithmetic, throws NullPointerException.
         */
        public Double totalPrice;
        public Double totalPriceTax;
        public Double totalTax;
        public int type;
        public String codeId;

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

        public final String getOrderCode() {
            return this.orderCode;
        }

        public final void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public final int getOrderState() {
            return this.orderState;
        }

        public final void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public final To getTo() {
            return this.to;
        }

        public final void setTo(To to) {
            this.to = to;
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

        public final Double getTotalPrice() {
            return this.totalPrice;
        }

        public final void setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * Stores type without checking it and gives each of the thirteen String fields an empty
         * string. accountDetails, order, from, to and the three totals stay null, and createTime
         * stays 0.
         */
        public ApplyInvoiceList(int type) {
            this.type = type;
            this.codeId = "";
            this.orderCode = "";
            this.id = "";
            this.orderState = -1;
            this.toCode = "";
            this.toFax = "";
            this.toId = "";
            this.toPhone = "";
            this.toUserName = "";
            this.fromFax = "";
            this.fromId = "";
            this.fromPhone = "";
            this.fromUserName = "";
            this.description = "";
        }

        // Default type is 1
        public ApplyInvoiceList() {
            // Delegates to the int constructor so both share every default, which then needs
            // changing in one place only.
            this(1);
        }

        public final AccountDetails getAccountDetails() {
            return this.accountDetails;
        }

        public final void setAccountDetails(AccountDetails accountDetails) {
            this.accountDetails = accountDetails;
        }

        public final Order getOrder() {
            return this.order;
        }

        public final void setOrder(Order order) {
            this.order = order;
        }

        public final Double getTotalPriceTax() {
            return this.totalPriceTax;
        }

        public final void setTotalPriceTax(Double totalPriceTax) {
            this.totalPriceTax = totalPriceTax;
        }

        public final Double getTotalTax() {
            return this.totalTax;
        }

        public final void setTotalTax(Double totalTax) {
            this.totalTax = totalTax;
        }
    }

    /**
     * Has no explicit constructor, so all three totals start null. totalTaxPrice here and
     * totalPriceTax on ApplyInvoiceList are differently named fields, and the code maps neither
     * onto the other.
     */
    public final static class Order {
        public Double totalPrice;
        public Double totalTax;
        public Double totalTaxPrice;

        public final Double getTotalPrice() {
            return this.totalPrice;
        }

        public final void setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public final Double getTotalTax() {
            return this.totalTax;
        }

        public final void setTotalTax(Double totalTax) {
            this.totalTax = totalTax;
        }

        public final Double getTotalTaxPrice() {
            return this.totalTaxPrice;
        }

        public final void setTotalTaxPrice(Double totalTaxPrice) {
            this.totalTaxPrice = totalTaxPrice;
        }
    }

    /**
     * A separate type from ApplyInvoiceSignVO.To though identical in shape. companyName starts as
     * an empty string.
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
     * userCode and companyName both start as empty strings, so only explicit null assignments make
     * them null.
     */
    public final static class From {
        public String companyName;
        public String userCode;

        public final String getUserCode() {
            return this.userCode;
        }

        public final void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public final String getCompanyName() {
            return this.companyName;
        }

        public final void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public From() {
            this.userCode = "";
            this.companyName = "";
        }
    }

    /**
     * Only a wrapper around the line-item list. The list is typed as List rather than the
     * ArrayList used by the outer classes, and since there is no constructor it starts null.
     */
    public final static class AccountDetails {
        public List<AccountDetailList> list;

        public final List<AccountDetailList> getList() {
            return this.list;
        }

        public final void setList(List<AccountDetailList> list) {
            this.list = list;
        }
    }

    /**
     * One line item. index is held as a String, so if items are sorted by it as text, "10" comes
     * before "2".
     */
    public final static class AccountDetailList {
        public String color;
        public String description;
        public String id;
        public String index;
        public String name;
        public String orderId;
        public String specification;
        /**
         * The three totals are boxed and never set by the constructor, so they stay null until
         * assigned. Each is its own field and none is derived from the others.
         */
        public Double totalPrice;
        public Double totalTax;
        public Double totalTaxPrice;
        public String unitName;

        public final String getColor() {
            return this.color;
        }

        public final void setColor(String color) {
            this.color = color;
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

        public final String getIndex() {
            return this.index;
        }

        public final void setIndex(String index) {
            this.index = index;
        }

        public final String getName() {
            return this.name;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final String getOrderId() {
            return this.orderId;
        }

        public final void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public final String getSpecification() {
            return this.specification;
        }

        public final void setSpecification(String specification) {
            this.specification = specification;
        }

        public final Double getTotalPrice() {
            return this.totalPrice;
        }

        public final void setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public final Double getTotalTax() {
            return this.totalTax;
        }

        public final void setTotalTax(Double totalTax) {
            this.totalTax = totalTax;
        }

        public final Double getTotalTaxPrice() {
            return this.totalTaxPrice;
        }

        public final void setTotalTaxPrice(Double totalTaxPrice) {
            this.totalTaxPrice = totalTaxPrice;
        }

        public final String getUnitName() {
            return this.unitName;
        }

        public final void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        /**
         * Sets all eight String fields to empty strings so display and comparison code needs no
         * null checks. The Double totals are left null.
         */
        public AccountDetailList() {
            this.color = "";
            this.description = "";
            this.id = "";
            this.index = "";
            this.name = "";
            this.orderId = "";
            this.specification = "";
            this.unitName = "";
        }
    }
}
