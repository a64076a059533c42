package com.torvatix.m.job.requirement

import com.torvatix.m.BaseVO

// Response body of a sale requirement order, with the operator who currently handles it.
class RespSaleRequirementOrderVO : BaseVO() {
    var accessToken: String? = null
    var backBuyerState: Int? = null
    var backSellerState: Int? = null
    var buyerVo: BuyerVo? = null
    var buyuerEvaluate: Int? = null
    var codeId: String? = null
    var createTime: Long? = null
    var creator: String? = null
    var curOperator: CurOperator? = null
    var id: String? = null
    var invoiceState: String = ""
    var lastUpdateTime: Long? = null
    var lastUpdator: String? = null
    var myName: String? = null
    var name: String? = null
    var orderS: String? = null
    var orderState: Int? = null
    var ostype: Int? = null
    var purchaseProducts: List<PurchaseProduct>? = null
    var receiveAdress: String? = null
    var receiveCity: String? = null
    var receiveCounty: String? = null
    var receiveFax: String = ""
    var receivePhone: Long? = null
    var receiveProvince: String? = null
    var receiveUser: String? = null
    var releaseTime: Long? = null
    var reqCatageoryId: String? = null
    var reqCatageoryValue: String? = null
    /**
     * Elements are untyped and may be null, so readers must check and cast each entry before use.
     */
    var reqList: List<Any?>? = null
    var reqParentCatageoryId: String? = null
    var reqParentCatageoryValue: String? = null
    var sellerEvaluate: Int? = null
    var sellerVo: SellerVo? = null
    var status: Int? = null
    var supplierAddress: String? = null
    var supplierCode: String? = null
    var supplierFax: String? = null
    var supplierPhone: String? = null
    var supplierUserName: String? = null
    /**
     * Declared with a private setter, so code outside this class can read the total price but
     * cannot assign it.
     */
    var totalPrice: Double? = null
        private set
    var unitPrice: Double? = null
    var userFrom: Int? = null
    var userRequirementId: String? = null
    var userUuName: String? = null
    var userUuid: String? = null

    /**
     * Every field is non-null and has no default, so each must be supplied at construction. Being
     * a data class, equality and copy() cover all nine fields.
     */
    data class CurOperator(
            val accessToken: String,
            val id: String,
            val imAccount: String,
            val imToken: String,
            val lastActiveTime: Long,
            val logonTime: Long,
            val ostype: Int,
            val roleId: String,
            val systemImKey: String
    )
}
