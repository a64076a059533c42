/*
 * Holds payment flow records as plain data in three levels: the outer object keeps a list of
 * ApplyStateList records, each record keeps a list of ProductList lines, and each ProductList can
 * keep a list of DetailList return entries. Only ProductList and DetailList implement Parcelable
 * in this code, so product lines and their nested details are the parts that can be written to and
 * rebuilt from an Android Parcel. Each Parcelable type writes its fields in one fixed order, and
 * its Parcel constructor must read them back in exactly that order. BigDecimal amounts travel as
 * decimal strings, with null written as "0", so nulls come back as zero.
 */
package com.torvatix.m.job.finance;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvatix.m.BaseVO;

import java.math.BigDecimal;
import java.util.List;

/**
 * 付款流水
 */
public final class ApplyStateVO extends BaseVO {
    /**
     * One flow record between a "from" party and a "to" party. It holds their ids, phones, faxes,
     * company names, codes and user names, plus order state, type, description, dates, totals and
     * the product lines.
     */
    public static final class ApplyStateList extends BaseVO {
        /**
         * 流水编号
         */
        public String codeId;
        /**
         * 开始时间
         */
        public long startDate;
        /**
         * 结束时间
         */
        public long endDate;
        /**
         * 参与人ID
         */
        public String fromId;
        /**
         * 参与人电话
         */
        public String fromPhone;
        /**
         * 参与人传真
         */
        public String fromFax;
        /**
         * 参与人公司
         */
        public String fromCompanyName;
        /**
         * 参与人code
         */
        public String fromCode;
        /**
         * 参与人姓名
         */
        public String fromUserName;
        /**
         * id
         */
        public String id;
        /**
         * 订单状态
         */
        public int orderState;
        /**
         * 参与人ID
         */
        public String toId;
        /**
         * 参与人电话
         */
        public String toPhone;
        /**
         * 参与人传真
         */
        public String toFax;
        /**
         * 参与人公司
         */
        public String toCompanyName;
        /**
         * code
         */
        public String toCode;
        /**
         * 参与人姓名
         */
        public String toUserName;
        /**
         * 销售的流水
         */
        public List<ProductList> productList;
        /**
         * 描述
         */
        public String description;
        /**
         * 类型
         */
        public int type;

        /**
         * 总计
         */
        public Double totalPrice;
        /**
         * 总计含税
         */
        public Double totalTaxPrice;

        /**
         * 默认类型为 1
         */
        public ApplyStateList() {
            // Delegates to the int constructor so both constructors share one set of defaults and
            // differ only in type.
            this(1);
        }

        /**
         * Every String field starts as an empty string, and orderState starts at -1 instead of the
         * int default 0. Fields not touched here keep Java defaults: startDate and endDate are 0,
         * while productList, totalPrice and totalTaxPrice are null.
         */
        public ApplyStateList(int type) {
            this.type = type;
            codeId = "";
            fromCode = "";
            description = "";
            fromCompanyName = "";
            fromFax = "";
            fromId = "";
            fromPhone = "";
            fromUserName = "";
            id = "";
            orderState = -1;
            toCode = "";
            toCompanyName = "";
            toFax = "";
            toId = "";
            toPhone = "";
            toUserName = "";
        }

        public String getCodeId() {
            return codeId;
        }

        public void setCodeId(String codeId) {
            this.codeId = codeId;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public String getFromCode() {
            return fromCode;
        }

        public void setFromCode(String fromCode) {
            this.fromCode = fromCode;
        }

        public String getFromCompanyName() {
            return fromCompanyName;
        }

        public void setFromCompanyName(String fromCompanyName) {
            this.fromCompanyName = fromCompanyName;
        }

        public String getFromFax() {
            return fromFax;
        }

        public void setFromFax(String fromFax) {
            this.fromFax = fromFax;
        }

        public String getFromId() {
            return fromId;
        }

        public void setFromId(String fromId) {
            this.fromId = fromId;
        }

        public String getFromPhone() {
            return fromPhone;
        }

        public void setFromPhone(String fromPhone) {
            this.fromPhone = fromPhone;
        }

        public String getFromUserName() {
            return fromUserName;
        }

        public void setFromUserName(String fromUserName) {
            this.fromUserName = fromUserName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getOrderState() {
            return orderState;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        /**
         * Can return null, because no constructor creates a list; callers that iterate must check
         * first or set a list with setProductList.
         */
        public List<ProductList> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductList> productList) {
            this.productList = productList;
        }

        public long getStartDate() {
            return startDate;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public String getToCode() {
            return toCode;
        }

        public void setToCode(String toCode) {
            this.toCode = toCode;
        }

        public String getToCompanyName() {
            return toCompanyName;
        }

        public void setToCompanyName(String toCompanyName) {
            this.toCompanyName = toCompanyName;
        }

        public String getToFax() {
            return toFax;
        }

        public void setToFax(String toFax) {
            this.toFax = toFax;
        }

        public String getToId() {
            return toId;
        }

        public void setToId(String toId) {
            this.toId = toId;
        }

        public String getToPhone() {
            return toPhone;
        }

        public void setToPhone(String toPhone) {
            this.toPhone = toPhone;
        }

        public String getToUserName() {
            return toUserName;
        }

        public void setToUserName(String toUserName) {
            this.toUserName = toUserName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * totalPrice and totalTaxPrice are boxed Doubles that no constructor sets, so they stay
         * null until assigned. Unboxing one into a double before that throws a
         * NullPointerException.
         */
        public Double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public Double getTotalTaxPrice() {
            return totalTaxPrice;
        }

        public void setTotalTaxPrice(Double totalTaxPrice) {
            this.totalTaxPrice = totalTaxPrice;
        }
    }

    /**
     * 销售流水参数
     */
    public static final class ProductList implements Parcelable {
        /**
         * The only BigDecimal field in this class without a doc comment. Like the other BigDecimal
         * fields, it is null until set, is written to a Parcel as a string, and a null value comes
         * back as zero.
         */
        public BigDecimal accountNumber;
        /**
         * 颜色
         */
        public String color;
        /**
         * 数量
         */
        public BigDecimal deliveryNumber;
        /**
         * 描述
         */
        public String description;
        /**
         * code
         */
        public String deliveryCode;
        /**
         * id
         */
        public String id;
        /**
         * 名称
         */
        public String name;
        /**
         * 订单id
         */
        public String orderId;
        /**
         * id
         */
        public String productId;
        /**
         * 申请code
         */
        public String purchaseCode;
        /**
         * 申请Id
         */
        public String purchaseId;
        /**
         * 确认提交数量
         */
        public BigDecimal receiverNumber;
        /**
         * 确认收货code
         */
        public String receiverCode;
        /**
         * 申请数量
         */
        public BigDecimal purchaseNumber;
        /**
         * 退货数量
         */
        public BigDecimal returnNumber;
        /**
         * 税率
         */
        public double taxRate;
        /**
         * 规格
         */
        public String specification;
        /**
         * 总计
         */
        public Double totalPrice;
        /**
         * 总计含税
         */
        public Double totalTaxPrice;
        /**
         * 计量单位
         */
        public String unitName;
        /**
         * 单价
         */
        public Double unitPrice;
        /**
         * 退货明细参数
         */
        public List<DetailList> detailList;
        /**
         * 退货ID
         */
        public String returnId;

        /**
         * Sets all thirteen String fields to empty strings. The BigDecimal and Double fields and
         * detailList stay null, and taxRate stays 0.0, so getters for numbers and the detail list
         * can return null on a freshly built line.
         */
        public ProductList() {
            this.color = "";
            this.deliveryCode = "";
            this.description = "";
            this.id = "";
            this.name = "";
            this.orderId = "";
            this.productId = "";
            this.purchaseCode = "";
            this.purchaseId = "";
            this.receiverCode = "";
            this.specification = "";
            this.unitName = "";
            this.returnId = "";
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. Adding, removing or
         * reordering a field on one side without the other shifts every later read onto the wrong
         * value. this() runs first, but every field is then overwritten, so a String that was null
         * when written comes back null, not "".
         */
        public ProductList(Parcel parcel) {
            this();
            // writeToParcel turns a null BigDecimal into "0", so this constructor never receives
            // null here and a null accountNumber returns as BigDecimal zero. The string keeps the
            // scale, so 12.50 is read back as 12.50, not 12.5.
            accountNumber = new BigDecimal(parcel.readString());
            color = parcel.readString();
            deliveryCode = parcel.readString();
            deliveryNumber = new BigDecimal(parcel.readString());
            description = parcel.readString();
            id = parcel.readString();
            name = parcel.readString();
            orderId = parcel.readString();
            productId = parcel.readString();
            purchaseCode = parcel.readString();
            purchaseId = parcel.readString();
            receiverCode = parcel.readString();
            purchaseNumber = new BigDecimal(parcel.readString());
            receiverNumber = new BigDecimal(parcel.readString());
            returnNumber = new BigDecimal(parcel.readString());
            // taxRate is a primitive double, so it is written and read directly with no null
            // handling.
            taxRate = parcel.readDouble();
            specification = parcel.readString();
            // readDouble returns a primitive that is autoboxed into Double, so totalPrice,
            // totalTaxPrice and unitPrice are non-null after unparceling, even if they were null
            // before writing.
            totalPrice = parcel.readDouble();
            totalTaxPrice = parcel.readDouble();
            unitName = parcel.readString();
            unitPrice = parcel.readDouble();
            returnId = parcel.readString();
            // Read last because writeTypedList is called last. DetailList.CREATOR builds each
            // entry with DetailList's Parcel constructor, and a list that was null when written
            // comes back as null rather than an empty list.
            detailList = parcel.createTypedArrayList(DetailList.CREATOR);
        }

        public BigDecimal getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(BigDecimal accountNumber) {
            this.accountNumber = accountNumber;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public BigDecimal getDeliveryNumber() {
            return deliveryNumber;
        }

        public void setDeliveryNumber(BigDecimal deliveryNumber) {
            this.deliveryNumber = deliveryNumber;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDeliveryCode() {
            return deliveryCode;
        }

        public void setDeliveryCode(String deliveryCode) {
            this.deliveryCode = deliveryCode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getPurchaseCode() {
            return purchaseCode;
        }

        public void setPurchaseCode(String purchaseCode) {
            this.purchaseCode = purchaseCode;
        }

        public String getPurchaseId() {
            return purchaseId;
        }

        public void setPurchaseId(String purchaseId) {
            this.purchaseId = purchaseId;
        }

        public BigDecimal getReceiverNumber() {
            return receiverNumber;
        }

        public void setReceiverNumber(BigDecimal receiverNumber) {
            this.receiverNumber = receiverNumber;
        }

        public String getReceiverCode() {
            return receiverCode;
        }

        public void setReceiverCode(String receiverCode) {
            this.receiverCode = receiverCode;
        }

        public BigDecimal getPurchaseNumber() {
            return purchaseNumber;
        }

        public void setPurchaseNumber(BigDecimal purchaseNumber) {
            this.purchaseNumber = purchaseNumber;
        }

        public double getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(double taxRate) {
            this.taxRate = taxRate;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public Double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public Double getTotalTaxPrice() {
            return totalTaxPrice;
        }

        public void setTotalTaxPrice(Double totalTaxPrice) {
            this.totalTaxPrice = totalTaxPrice;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public Double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(Double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public BigDecimal getReturnNumber() {
            return returnNumber;
        }

        public void setReturnNumber(BigDecimal returnNumber) {
            this.returnNumber = returnNumber;
        }

        /**
         * Can return null on a line built with the no-argument constructor, or on one unparceled
         * from a line whose list was null.
         */
        public List<ApplyStateVO.DetailList> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<ApplyStateVO.DetailList> detailList) {
            this.detailList = detailList;
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the written fields is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes each BigDecimal as its String.valueOf text, which keeps the exact value and
            // scale. The text can be in exponent form, such as "1E+3", which the
            // BigDecimal(String) constructor also accepts when reading. A null becomes "0" so the
            // reader can parse every string.
            dest.writeString(accountNumber == null ? "0" : String.valueOf(accountNumber));
            dest.writeString(color);
            dest.writeString(deliveryCode);
            // The same null-to-"0" rule as accountNumber, so deliveryNumber, purchaseNumber,
            // receiverNumber and returnNumber all come back as zero when they were null.
            dest.writeString(deliveryNumber == null ? "0" : String.valueOf(deliveryNumber));
            dest.writeString(description);
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(orderId);
            dest.writeString(productId);
            dest.writeString(purchaseCode);
            dest.writeString(purchaseId);
            dest.writeString(receiverCode);
            dest.writeString(purchaseNumber == null ? "0" : String.valueOf(purchaseNumber));
            dest.writeString(receiverNumber == null ? "0" : String.valueOf(receiverNumber));
            dest.writeString(returnNumber == null ? "0" : String.valueOf(returnNumber));
            dest.writeDouble(taxRate);
            dest.writeString(specification);
            // writeDouble takes a primitive, so a null totalPrice, totalTaxPrice or unitPrice is
            // written as 0 and comes back as zero, not null.
            dest.writeDouble(totalPrice == null ? 0d : totalPrice);
            dest.writeDouble(totalTaxPrice == null ? 0d : totalTaxPrice);
            dest.writeString(unitName);
            dest.writeDouble(unitPrice == null ? 0d : unitPrice);
            dest.writeString(returnId);
            // Must stay the last write to match the constructor's final createTypedArrayList call.
            // Each element is written by DetailList.writeToParcel, so that class's field order is
            // part of this layout too.
            dest.writeTypedList(detailList);
        }

        /**
         * Android looks up a public static field named CREATOR to rebuild Parcelable objects. Here
         * the field's type is a nested class that is also named CREATOR, which Java allows because
         * field names and type names are separate namespaces.
         */
        public static final CREATOR CREATOR = new CREATOR();

        public static final class CREATOR implements Creator<ProductList> {
            @Override
            public ProductList createFromParcel(Parcel parcel) {
                // Hands the Parcel to the Parcel constructor, which reads the fields in
                // writeToParcel order.
                return new ProductList(parcel);
            }

            @Override
            public ProductList[] newArray(int size) {
                // Returns an array of the requested size filled with nulls, for Parcel code that
                // reads arrays of ProductList.
                return new ProductList[size];
            }
        }

        public String getReturnId() {
            return returnId;
        }

        public void setReturnId(String returnId) {
            this.returnId = returnId;
        }
    }

    /**
     * The outer list of records. It is null until set, and setList stores the given reference
     * without copying it.
     */
    public List<ApplyStateList> list;

    /**
     * One return entry under a product line, with ids, codes and two BigDecimal quantities. A
     * ProductList carries a list of these and writes them inside its own Parcel data.
     */
    public static final class DetailList implements Parcelable {
        /**
         * 账户明细id
         */
        public String accountDetailId;
        /**
         * 确认退货code
         */
        public String confirmReturnCode;
        /**
         * id
         */
        public String id;
        /**
         * id
         */
        public String productId;
        /**
         * 退货code
         */
        public String returnCode;
        /**
         * id
         */
        public String returnId;
        /**
         * 退货数量
         */
        public BigDecimal returnNumber;
        /**
         * 确认数量
         */
        public BigDecimal confirmReturnNumber;

        /**
         * Sets all six String fields to empty strings. returnNumber and confirmReturnNumber stay
         * null until set.
         */
        public DetailList() {
            this.accountDetailId = "";
            this.confirmReturnCode = "";
            this.id = "";
            this.productId = "";
            this.returnCode = "";
            this.returnId = "";
        }

        /**
         * Mirrors writeToParcel: six strings first, then the two quantities as decimal strings.
         * Because it is also called through ProductList's nested list reading, a mismatch here
         * misaligns the rest of the enclosing ProductList's data.
         */
        public DetailList(Parcel parcel) {
            this();
            accountDetailId = parcel.readString();
            confirmReturnCode = parcel.readString();
            id = parcel.readString();
            productId = parcel.readString();
            returnCode = parcel.readString();
            returnId = parcel.readString();
            // Never parses null, because writeToParcel replaces null with "0". For example, a
            // returnNumber of 3 is written as "3" and read back as BigDecimal 3, and a null one
            // comes back as 0.
            returnNumber = new BigDecimal(parcel.readString());
            confirmReturnNumber = new BigDecimal(parcel.readString());
        }

        public String getAccountDetailId() {
            return accountDetailId;
        }

        public void setAccountDetailId(String accountDetailId) {
            this.accountDetailId = accountDetailId;
        }

        public String getConfirmReturnCode() {
            return confirmReturnCode;
        }

        public void setConfirmReturnCode(String confirmReturnCode) {
            this.confirmReturnCode = confirmReturnCode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public String getReturnId() {
            return returnId;
        }

        public void setReturnId(String returnId) {
            this.returnId = returnId;
        }

        public BigDecimal getReturnNumber() {
            return returnNumber;
        }

        public void setReturnNumber(BigDecimal returnNumber) {
            this.returnNumber = returnNumber;
        }

        public BigDecimal getConfirmReturnNumber() {
            return confirmReturnNumber;
        }

        public void setConfirmReturnNumber(BigDecimal confirmReturnNumber) {
            this.confirmReturnNumber = confirmReturnNumber;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the contract with the Parcel constructor. Strings go first, including
            // any nulls, which Parcel writes and reads back as null.
            dest.writeString(accountDetailId);
            dest.writeString(confirmReturnCode);
            dest.writeString(id);
            dest.writeString(productId);
            dest.writeString(returnCode);
            dest.writeString(returnId);
            // Converts both quantities with String.valueOf and uses "0" for null, so the reader's
            // BigDecimal(String) calls always get a parseable number.
            dest.writeString(returnNumber == null ? "0" : String.valueOf(returnNumber));
            dest.writeString(confirmReturnNumber == null ? "0" : String.valueOf(confirmReturnNumber));
        }

        /**
         * The same CREATOR pattern as ProductList. ProductList's Parcel constructor passes this
         * instance to createTypedArrayList to rebuild each detail entry.
         */
        public static final CREATOR CREATOR = new CREATOR();

        public static final class CREATOR implements Creator<DetailList> {
            @Override
            public DetailList createFromParcel(Parcel parcel) {
                return new DetailList(parcel);
            }

            @Override
            public DetailList[] newArray(int size) {
                return new DetailList[size];
            }
        }
    }

    /**
     * Returns the stored reference itself, which is null until setList is called.
     */
    public List<ApplyStateList> getList() {
        return list;
    }

    public void setList(List<ApplyStateList> list) {
        this.list = list;
    }
}
