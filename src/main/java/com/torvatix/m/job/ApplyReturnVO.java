/*
 * Models a list of return applications. Each ApplyReturnList entry describes one application with
 * its order, demand-side and supplier-side details, and carries its own list of
 * ReturnOrderDetailVos lines. Each line holds product identity, unit, and the applied and
 * confirmed quantities as BigDecimal. Data is reached outer list, then application, then detail
 * lines, and is read and written through plain getters and setters over public fields. An
 * application built without arguments starts with six strings empty, orderState -1 and type 1.
 * Every other field, including both lists, starts null.
 */
package com.torvatix.m.job;

import com.torvatix.m.BaseVO;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyReturnVO extends BaseVO {
    /**
     * Stays null until setList is called, and setList accepts null, so callers must check getList
     * before iterating.
     */
    public List<ApplyReturnList> list;

    /**
     * One return application. It extends BaseVO like the outer wrapper, so it carries whatever
     * BaseVO declares alongside its own fields.
     */
    public static final class ApplyReturnList extends BaseVO {
        public String applyCodeId;
        public String applyDescription;
        public String confirmCodeId;
        /**
         * The confirm and return dates are boxed Long values that stay null until set, while
         * createTime is kept as a String; nothing here converts between the two forms.
         */
        public Long confirmDate;
        public String createTime;
        public String creator;
        public String creatorOwner;
        public String demandCode;
        public String demandFax;
        public String demandPhone;
        public String demandUserName;
        public String description;
        public String id;
        public String orderCode;
        public String orderId;
        /**
         * Set to -1 in the constructor, so an unset order state is not mistaken for 0.
         */
        public int orderState;
        public String portalUserName;
        public String projectName;
        public Long returnDate;
        /**
         * The detail lines of this application. It is null until setReturnOrderDetailVos is
         * called, and that setter stores the caller's list without a null check.
         */
        public List<ReturnOrderDetailVos> returnOrderDetailVos;
        public String status;
        public String supplierAddress;
        public String supplierCode;
        public String supplierFax;
        public String supplierId;
        public String supplierName;
        public String supplierPhone;
        public String supplierUserName;
        /**
         * This is a primitive int, so it can never be null; the constructors below choose 1 when
         * no type is passed.
         */
        public int type;

        public ApplyReturnList() {
            // Passing mask 1 sets bit 0, so the three-argument constructor ignores the 0 given for
            // type and delegates with type 1. An object built with no arguments therefore has type
            // 1, not 0.
            this(0, 1, null);
        }

        /**
         * Sets the type and gives six string fields (applyCodeId, applyDescription, creator, id,
         * supplierId, description) empty values, and sets orderState to -1. All other reference
         * fields stay null.
         */
        public ApplyReturnList(int type) {
            this.type = type;
            this.applyCodeId = "";
            this.applyDescription = "";
            this.creator = "";
            this.id = "";
            this.orderState = -1;
            this.supplierId = "";
            this.description = "";
        }

        // Bit 0 of the mask selects the default type 1
        public ApplyReturnList(int type, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // For example, mask 3 has bit 0 set and yields type 1 whatever type was given. Mask 2
            // leaves bit 0 clear and passes type through unchanged.
            this((mask & 1) != 0 ? 1 : type);
        }

        public final String getApplyCodeId() {
            return this.applyCodeId;
        }

        public final String getApplyDescription() {
            return this.applyDescription;
        }

        public final String getConfirmCodeId() {
            return this.confirmCodeId;
        }

        /**
         * Returns null until setConfirmDate is given a value, so unboxing the result to a long
         * without a check would throw.
         */
        public final Long getConfirmDate() {
            return this.confirmDate;
        }

        public final String getCreateTime() {
            return this.createTime;
        }

        public final String getCreator() {
            return this.creator;
        }

        public final String getCreatorOwner() {
            return this.creatorOwner;
        }

        public final String getDemandCode() {
            return this.demandCode;
        }

        public final String getDemandFax() {
            return this.demandFax;
        }

        public final String getDemandPhone() {
            return this.demandPhone;
        }

        public final String getDemandUserName() {
            return this.demandUserName;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getId() {
            return this.id;
        }

        public final String getOrderCode() {
            return this.orderCode;
        }

        public final String getOrderId() {
            return this.orderId;
        }

        public final int getOrderState() {
            return this.orderState;
        }

        public final String getPortalUserName() {
            return this.portalUserName;
        }

        public final String getProjectName() {
            return this.projectName;
        }

        public final Long getReturnDate() {
            return this.returnDate;
        }

        public final List<ReturnOrderDetailVos> getReturnOrderDetailVos() {
            return this.returnOrderDetailVos;
        }

        public final String getStatus() {
            return this.status;
        }

        public final String getSupplierAddress() {
            return this.supplierAddress;
        }

        public final String getSupplierCode() {
            return this.supplierCode;
        }

        public final String getSupplierFax() {
            return this.supplierFax;
        }

        public final String getSupplierId() {
            return this.supplierId;
        }

        public final String getSupplierName() {
            return this.supplierName;
        }

        public final String getSupplierPhone() {
            return this.supplierPhone;
        }

        public final String getSupplierUserName() {
            return this.supplierUserName;
        }

        public final int getType() {
            return this.type;
        }

        public final void setApplyCodeId(String applyCodeId) {
            // The six fields that the constructor fills with empty strings all have setters that
            // reject null, so they stay non-null while they are changed only through setters. The
            // remaining setters accept null freely.
            Intrinsics.checkParameterIsNotNull(applyCodeId, "<set-?>");
            this.applyCodeId = applyCodeId;
        }

        public final void setApplyDescription(String applyDescription) {
            Intrinsics.checkParameterIsNotNull(applyDescription, "<set-?>");
            this.applyDescription = applyDescription;
        }

        public final void setConfirmCodeId(String confirmCodeId) {
            this.confirmCodeId = confirmCodeId;
        }

        /**
         * Accepts null, which puts the date back to its initial null.
         */
        public final void setConfirmDate(Long confirmDate) {
            this.confirmDate = confirmDate;
        }

        public final void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public final void setCreator(String creator) {
            Intrinsics.checkParameterIsNotNull(creator, "<set-?>");
            this.creator = creator;
        }

        public final void setCreatorOwner(String creatorOwner) {
            this.creatorOwner = creatorOwner;
        }

        public final void setDemandCode(String demandCode) {
            this.demandCode = demandCode;
        }

        public final void setDemandFax(String demandFax) {
            this.demandFax = demandFax;
        }

        public final void setDemandPhone(String demandPhone) {
            this.demandPhone = demandPhone;
        }

        public final void setDemandUserName(String demandUserName) {
            this.demandUserName = demandUserName;
        }

        public final void setDescription(String description) {
            Intrinsics.checkParameterIsNotNull(description, "<set-?>");
            this.description = description;
        }

        public final void setId(String id) {
            Intrinsics.checkParameterIsNotNull(id, "<set-?>");
            this.id = id;
        }

        public final void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public final void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * Has no null check because orderState is primitive. The value -1 is only the
         * constructor's starting value, and any int is stored as given.
         */
        public final void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public final void setPortalUserName(String portalUserName) {
            this.portalUserName = portalUserName;
        }

        public final void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public final void setReturnDate(Long returnDate) {
            this.returnDate = returnDate;
        }

        public final void setReturnOrderDetailVos(List<ReturnOrderDetailVos> list) {
            // Stores the given list reference itself, so later changes the caller makes to that
            // list show up through getReturnOrderDetailVos.
            this.returnOrderDetailVos = list;
        }

        public final void setStatus(String status) {
            this.status = status;
        }

        public final void setSupplierAddress(String supplierAddress) {
            this.supplierAddress = supplierAddress;
        }

        public final void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        public final void setSupplierFax(String supplierFax) {
            this.supplierFax = supplierFax;
        }

        public final void setSupplierId(String supplierId) {
            Intrinsics.checkParameterIsNotNull(supplierId, "<set-?>");
            this.supplierId = supplierId;
        }

        public final void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public final void setSupplierPhone(String supplierPhone) {
            this.supplierPhone = supplierPhone;
        }

        public final void setSupplierUserName(String supplierUserName) {
            this.supplierUserName = supplierUserName;
        }

        /**
         * Overrides the type chosen at construction, including the default 1, with any int.
         */
        public final void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One product line of a return application. Every field starts null and every setter accepts
     * null, so any getter may return null.
     */
    public static final class ReturnOrderDetailVos {
        /**
         * The quantity the applicant asked to return. As a BigDecimal it keeps exact decimal
         * amounts. When comparing it with confirmNumber use compareTo, since equals also compares
         * scale.
         */
        public BigDecimal applyNumber;
        /**
         * The quantity confirmed for return. It is null until set, independently of applyNumber,
         * so either one may be present without the other.
         */
        public BigDecimal confirmNumber;
        public String createTime;
        public String creator;
        public String description;
        public String id;
        /**
         * The order id of this line as a plain string. Nothing here ties it to the enclosing
         * application's orderId; the two are set independently.
         */
        public String orderId;
        public String productCode;
        public String productColor;
        public String productId;
        public String productName;
        public String productSpecification;
        public String status;
        /**
         * Unit id and unit name are separate fields set independently, so one can change without
         * the other.
         */
        public String unitId;
        public String unitName;

        public final BigDecimal getApplyNumber() {
            return this.applyNumber;
        }

        public final BigDecimal getConfirmNumber() {
            return this.confirmNumber;
        }

        public final String getCreateTime() {
            return this.createTime;
        }

        public final String getCreator() {
            return this.creator;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getId() {
            return this.id;
        }

        public final String getOrderId() {
            return this.orderId;
        }

        public final String getProductCode() {
            return this.productCode;
        }

        public final String getProductColor() {
            return this.productColor;
        }

        public final String getProductId() {
            return this.productId;
        }

        public final String getProductName() {
            return this.productName;
        }

        public final String getProductSpecification() {
            return this.productSpecification;
        }

        public final String getStatus() {
            return this.status;
        }

        public final String getUnitId() {
            return this.unitId;
        }

        public final String getUnitName() {
            return this.unitName;
        }

        /**
         * Stores the BigDecimal reference as given. BigDecimal is immutable, so sharing it with
         * the caller cannot change the stored amount.
         */
        public final void setApplyNumber(BigDecimal applyNumber) {
            this.applyNumber = applyNumber;
        }

        public final void setConfirmNumber(BigDecimal confirmNumber) {
            this.confirmNumber = confirmNumber;
        }

        public final void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public final void setCreator(String creator) {
            this.creator = creator;
        }

        public final void setDescription(String description) {
            this.description = description;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public final void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public final void setProductColor(String productColor) {
            this.productColor = productColor;
        }

        public final void setProductId(String productId) {
            this.productId = productId;
        }

        public final void setProductName(String productName) {
            this.productName = productName;
        }

        public final void setProductSpecification(String productSpecification) {
            this.productSpecification = productSpecification;
        }

        public final void setStatus(String status) {
            this.status = status;
        }

        public final void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public final void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }

    /**
     * Returns the stored list reference directly, which may be null before setList is called.
     */
    public final List<ApplyReturnList> getList() {
        return this.list;
    }

    /**
     * Accepts null and replaces the whole list; no entries are merged or copied.
     */
    public final void setList(List<ApplyReturnList> list) {
        this.list = list;
    }
}
