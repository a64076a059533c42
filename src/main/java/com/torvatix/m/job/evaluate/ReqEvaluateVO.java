/*
 * Carries one evaluation request for an order: three Integer ratings, a free-text description, an
 * item list, and several identifiers and state strings. The constructor gives codeId,
 * evaluateDescribe and orderId empty strings, itemList a new empty ArrayList and type "1", so
 * those start non-null. The seller id, the ratings, requirementState and orderTotalprice start
 * null until set. It implements Serializable and has no logic beyond the accessors.
 */
package com.torvatix.m.job.evaluate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ReqEvaluateVO implements Serializable {
    
    public String codeId;
    
    // 订单id
    public String orderId;
    
    // 卖家标识
    public String sellerUuid;
    
    // 配送速度
    public Integer deliverySpeed;
    
    // 产品质量
    public Integer productQuality;
    
    // 总体满意度
    public Integer overallSatisfaction;
    
    //评价描述
    public String evaluateDescribe;
    
    /**
     * Declared with a wildcard so a setter can accept a list of any element type, while the getter
     * exposes it as List<Object>.
     */
    public List<? extends Object> itemList;
    
    public String type;
    
    public String requirementState;
    
    //订单总价
    public Integer orderTotalprice;
    
    public final String getCodeId() {
        return this.codeId;
    }
    
    /**
     * Boxed Integer, so this returns null until a rating is set; unboxing it to int without a
     * check throws NullPointerException.
     */
    public final Integer getDeliverySpeed() {
        return this.deliverySpeed;
    }
    
    public final String getEvaluateDescribe() {
        return this.evaluateDescribe;
    }
    
    /**
     * Returns the same list object through an unchecked raw cast to List<Object>; no copy is made
     * and no element type is checked.
     */
    public final List<Object> getItemList() {
        return (List)this.itemList;
    }
    
    public final String getOrderId() {
        return this.orderId;
    }
    
    public final Integer getOrderTotalprice() {
        return this.orderTotalprice;
    }
    
    public final Integer getOverallSatisfaction() {
        return this.overallSatisfaction;
    }
    
    public final Integer getProductQuality() {
        return this.productQuality;
    }
    
    public final String getRequirementState() {
        return this.requirementState;
    }
    
    public final String getSellerUuid() {
        return this.sellerUuid;
    }
    
    public final String getType() {
        return this.type;
    }
    
    public final void setCodeId(String codeId) {
        this.codeId = codeId;
    }
    
    public final void setDeliverySpeed(Integer deliverySpeed) {
        this.deliverySpeed = deliverySpeed;
    }
    
    public final void setEvaluateDescribe(String evaluateDescribe) {
        this.evaluateDescribe = evaluateDescribe;
    }
    
    /**
     * Stores the reference directly; null replaces the empty list the constructor created.
     */
    public final void setItemList(List<? extends Object> itemList) {
        this.itemList = itemList;
    }
    
    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    
    public final void setOrderTotalprice(Integer orderTotalprice) {
        this.orderTotalprice = orderTotalprice;
    }
    
    public final void setOverallSatisfaction(Integer overallSatisfaction) {
        this.overallSatisfaction = overallSatisfaction;
    }
    
    public final void setProductQuality(Integer productQuality) {
        this.productQuality = productQuality;
    }
    
    public final void setRequirementState(String requirementState) {
        this.requirementState = requirementState;
    }
    
    public final void setSellerUuid(String sellerUuid) {
        this.sellerUuid = sellerUuid;
    }
    
    public final void setType(String type) {
        this.type = type;
    }
    
    public ReqEvaluateVO() {
        this.codeId = "";
        this.evaluateDescribe = "";
        this.itemList = new ArrayList();
        this.orderId = "";
        // type is a String, so the default is the text "1" rather than a number.
        this.type = "1";
    }
}
