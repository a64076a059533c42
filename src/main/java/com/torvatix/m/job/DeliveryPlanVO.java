/*
 * Holds a list of delivery plans, each described by a nested DeliveryPlanList that carries
 * demand-side and supplier-side contact data, order identifiers and state, plus two child lists:
 * DeliveryPlanDetailList line items and ProductionScheduleList entries. Data nests three levels
 * deep: DeliveryPlanVO.list, then each plan's deliveryPlanDetailList and productionScheduleList.
 * The types contain no logic beyond accessors and constructor defaults. Fields are public and
 * every accessor reads or writes the same field directly, so direct field access and
 * getters/setters always see the same state. Getters hand out the stored list references
 * themselves, so changes made through them affect the held object.
 */
package com.torvatix.m.job;

import com.torvatix.m.BaseVO;

import java.math.BigDecimal;
import java.util.List;

/**
 * Extends BaseVO, as the nested DeliveryPlanList also does, so both the wrapper and each plan
 * carry whatever BaseVO defines.
 */
public final class DeliveryPlanVO extends BaseVO {
    
    /**
     * Not initialised, so this is null until setList or a direct assignment fills it; callers
     * should handle a null list as well as an empty one.
     */
    public List<DeliveryPlanList> list;
    
    public final List<DeliveryPlanList> getList() {
        return this.list;
    }
    
    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getList.
     */
    public final void setList(List<DeliveryPlanList> list) {
        this.list = list;
    }
    
    /**
     * One line item of a plan, reached through DeliveryPlanList.deliveryPlanDetailList. It has no
     * constructor, so every field starts as null.
     */
    public static final class DeliveryPlanDetailList {
        
        public String code;
        
        public String color;
        
        /**
         * Kept as a plain String; nothing here parses or checks its format, so any date layout the
         * producer sends is stored unchanged.
         */
        public String deliverPlanDate;
        
        /**
         * Quantities use BigDecimal, so fractional amounts keep their exact scale; nothing here
         * relates this value to purchaseNumber or checks one against the other.
         */
        public BigDecimal deliverPlanNumber;
        
        public String description;
        
        public String id;
        
        public String name;
        
        public String orderId;
        
        public String productId;
        
        /**
         * Null when absent, like deliverPlanNumber; arithmetic on either field must check for null
         * first.
         */
        public BigDecimal purchaseNumber;
        
        public String specification;
        
        public String unitName;
        
        public final String getCode() {
            return this.code;
        }
        
        public final String getColor() {
            return this.color;
        }
        
        public final String getDeliverPlanDate() {
            return this.deliverPlanDate;
        }
        
        public final BigDecimal getDeliverPlanNumber() {
            return this.deliverPlanNumber;
        }
        
        public final String getDescription() {
            return this.description;
        }
        
        public final String getId() {
            return this.id;
        }
        
        public final String getName() {
            return this.name;
        }
        
        public final String getOrderId() {
            return this.orderId;
        }
        
        public final String getProductId() {
            return this.productId;
        }
        
        public final BigDecimal getPurchaseNumber() {
            return this.purchaseNumber;
        }
        
        public final String getSpecification() {
            return this.specification;
        }
        
        public final String getUnitName() {
            return this.unitName;
        }
        
        public final void setCode(String code) {
            this.code = code;
        }
        
        public final void setColor(String color) {
            this.color = color;
        }
        
        public final void setDeliverPlanDate(String deliverPlanDate) {
            this.deliverPlanDate = deliverPlanDate;
        }
        
        public final void setDeliverPlanNumber(BigDecimal deliverPlanNumber) {
            this.deliverPlanNumber = deliverPlanNumber;
        }
        
        public final void setDescription(String description) {
            this.description = description;
        }
        
        public final void setId(String id) {
            this.id = id;
        }
        
        public final void setName(String name) {
            this.name = name;
        }
        
        public final void setOrderId(String orderId) {
            this.orderId = orderId;
        }
        
        public final void setProductId(String productId) {
            this.productId = productId;
        }
        
        public final void setPurchaseNumber(BigDecimal purchaseNumber) {
            this.purchaseNumber = purchaseNumber;
        }
        
        public final void setSpecification(String specification) {
            this.specification = specification;
        }
        
        public final void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }
    
    /**
     * 排产计划
     */
    public static final class ProductionScheduleList {
    
        /** 主键 */
        public String id;
    
        /** 序号 */
        public int idx;
    
        /** 工序名称 */
        public String nodeName;
    
        /** 订单id */
        public String orderId;
    
        /** 排产日期 */
        public String planDate;
    
        /** 明细表id */
        public String planDetailId;
    
        /** 产品名称 */
        public String productName;
    
        /** 当前节点的状态 */
        public int type = 1;
    
        /**
         * Fields of this type have no constructor defaults except type, which its field
         * initializer sets to 1; idx starts at 0 and every String starts as null.
         */
        public final String getId() {
            return this.id;
        }
    
        /**
         * A primitive int, so an unset index reads as 0 and cannot be told apart from a real index
         * 0.
         */
        public final int getIdx() {
            return this.idx;
        }
    
        public final String getNodeName() {
            return this.nodeName;
        }
    
        public final String getOrderId() {
            return this.orderId;
        }
    
        public final String getPlanDate() {
            return this.planDate;
        }
    
        public final String getPlanDetailId() {
            return this.planDetailId;
        }
    
        public final String getProductName() {
            return this.productName;
        }
    
        /**
         * Returns 1 for a fresh instance because of the field initializer, until setType replaces
         * it.
         */
        public final int getType() {
            return this.type;
        }
    
        public final void setId(String id) {
            this.id = id;
        }
    
        public final void setIdx(int idx) {
            this.idx = idx;
        }
    
        public final void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }
    
        public final void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    
        public final void setPlanDate(String planDate) {
            this.planDate = planDate;
        }
    
        public final void setPlanDetailId(String planDetailId) {
            this.planDetailId = planDetailId;
        }
    
        public final void setProductName(String productName) {
            this.productName = productName;
        }
    
        /**
         * Overwrites the initial value of 1; no range check is applied, so any int is stored.
         */
        public final void setType(int type) {
            this.type = type;
        }
    }
    
    /**
     * @property creator {String}
     * @property deliveryPlanDetailList {List<DeliveryPlanDetailList>} 交货计划明细表集合
     * @property demandAddress {String}
     * @property demandCode {String}
     * @property demandCompanyName {String}
     * @property demandFax {String}  需求单位传真
     * @property demandId {String}     需求用户标识
     * @property demandPhone {String}   需求用户电话
     * @property demandUserName {String}
     * @property description {String}
     * @property deliveryPlanCode {String}  交货计划编号
     * @property id {String}
     * @property orderCode {String} 订单编码
     * @property orderId {String}
     * @property orderState {int} 订单状态
     * @property projectName {String}  项目名称
     * @property supplierAddress {String}
     * @property supplierCode {String} 供应编号
     * @property supplierCompanyName {String}
     * @property supplierFax {String}
     * @property supplierPhone {String}
     * @property supplierUserName {String}
     * @property type {int}
     * @property productionScheduleList {@link ProductionScheduleList}  排产计划
     */
    
    public static final class DeliveryPlanList extends BaseVO {
        
        /**
         * One of only three Strings the constructor sets to an empty string; the other String
         * fields start as null.
         */
        public String creator;
        
        /**
         * Null until assigned; the constructor does not create this list, so readers must guard
         * against null.
         */
        public List<DeliveryPlanDetailList> deliveryPlanDetailList;
        
        public String demandAddress;
        
        public String demandCode;
        
        public String demandCompanyName;
        
        public String demandFax;
        
        public String demandId;
        
        public String demandPhone;
        
        public String demandUserName;
        
        public String description;
        
        public String deliveryPlanCode;
        
        public String id;
        
        public String orderCode;
        
        public String orderId;
        
        /**
         * A primitive int, so an unset order state reads as 0.
         */
        public int orderState;
        
        public String projectName;
        
        public String supplierAddress;
        
        public String supplierCode;
        
        public String supplierCompanyName;
        
        public String supplierFax;
        
        public String supplierPhone;
        
        public String supplierUserName;
        
        /**
         * Set by the constructor, to 1 through the no-argument constructor or to the given value
         * otherwise.
         */
        public int type;
        
        /**
         * Like deliveryPlanDetailList, this is null until set, because neither constructor creates
         * it.
         */
        public List<ProductionScheduleList> productionScheduleList;
        
        public final String getCreator() {
            return this.creator;
        }
        
        public final String getDeliveryPlanCode() {
            return this.deliveryPlanCode;
        }
        
        /**
         * Returns the held list itself rather than a copy, so adding to it changes this plan.
         */
        public final List<DeliveryPlanDetailList> getDeliveryPlanDetailList() {
            return this.deliveryPlanDetailList;
        }
        
        public final String getDemandAddress() {
            return this.demandAddress;
        }
        
        public final String getDemandCode() {
            return this.demandCode;
        }
        
        public final String getDemandCompanyName() {
            return this.demandCompanyName;
        }
        
        public final String getDemandFax() {
            return this.demandFax;
        }
        
        public final String getDemandId() {
            return this.demandId;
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
        
        public final String getProjectName() {
            return this.projectName;
        }
        
        public final String getSupplierAddress() {
            return this.supplierAddress;
        }
        
        public final String getSupplierCode() {
            return this.supplierCode;
        }
        
        public final String getSupplierCompanyName() {
            return this.supplierCompanyName;
        }
        
        public final String getSupplierFax() {
            return this.supplierFax;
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
        
        public final void setCreator(String creator) {
            this.creator = creator;
        }
        
        public final void setDeliveryPlanCode(String deliveryPlanCode) {
            this.deliveryPlanCode = deliveryPlanCode;
        }
        
        /**
         * Keeps the caller's reference; the same list object may end up shared by several plans if
         * a caller reuses it.
         */
        public final void setDeliveryPlanDetailList(List<DeliveryPlanDetailList> deliveryPlanDetailList) {
            this.deliveryPlanDetailList = deliveryPlanDetailList;
        }
        
        public final void setDemandAddress(String demandAddress) {
            this.demandAddress = demandAddress;
        }
        
        public final void setDemandCode(String demandCode) {
            this.demandCode = demandCode;
        }
        
        public final void setDemandCompanyName(String demandCompanyName) {
            this.demandCompanyName = demandCompanyName;
        }
        
        public final void setDemandFax(String demandFax) {
            this.demandFax = demandFax;
        }
        
        public final void setDemandId(String demandId) {
            this.demandId = demandId;
        }
        
        public final void setDemandPhone(String demandPhone) {
            this.demandPhone = demandPhone;
        }
        
        public final void setDemandUserName(String demandUserName) {
            this.demandUserName = demandUserName;
        }
        
        public final void setDescription(String description) {
            this.description = description;
        }
        
        public final void setId(String id) {
            this.id = id;
        }
        
        public final void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }
        
        public final void setOrderId(String orderId) {
            this.orderId = orderId;
        }
        
        public final void setOrderState(int orderState) {
            this.orderState = orderState;
        }
        
        public final void setProjectName(String projectName) {
            this.projectName = projectName;
        }
        
        public final void setSupplierAddress(String supplierAddress) {
            this.supplierAddress = supplierAddress;
        }
        
        public final void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }
        
        public final void setSupplierCompanyName(String supplierCompanyName) {
            this.supplierCompanyName = supplierCompanyName;
        }
        
        public final void setSupplierFax(String supplierFax) {
            this.supplierFax = supplierFax;
        }
        
        public final void setSupplierPhone(String supplierPhone) {
            this.supplierPhone = supplierPhone;
        }
        
        public final void setSupplierUserName(String supplierUserName) {
            this.supplierUserName = supplierUserName;
        }
        
        public final void setType(int type) {
            this.type = type;
        }
    
        public final List<ProductionScheduleList> getProductionScheduleList() {
            return this.productionScheduleList;
        }
    
        /**
         * Stores the reference unchanged; passing null clears the schedule list.
         */
        public final void setProductionScheduleList(List<ProductionScheduleList> productionScheduleList) {
            this.productionScheduleList = productionScheduleList;
        }
    
        /**
         * Sets type from the argument and replaces null with "" for creator, demandId and id only.
         * For example, new DeliveryPlanList(3) has type 3, creator "", demandCode null and both
         * child lists null.
         */
        public DeliveryPlanList(int type) {
            // The call to BaseVO's constructor must come first, before this class sets its own
            // fields.
            super();
            this.type = type;
            this.creator = "";
            this.demandId = "";
            this.id = "";
        }
        
        // type defaults to 1
        public DeliveryPlanList() {
            // Delegating keeps the empty-string defaults in one place, so both constructors give
            // creator, demandId and id the same initial values.
            this(1);
        }
    }
}
