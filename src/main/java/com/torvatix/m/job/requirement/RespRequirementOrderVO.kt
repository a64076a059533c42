package com.torvatix.m.job.requirement

import com.torvatix.m.BaseVO

/**
 * Order data for a requirement. Most setters are private, so code outside the class can only read
 * those fields. Nullable types mean any field may be absent.
 */
class RespRequirementOrderVO : BaseVO() {
        var accessToken: String? = null
                private set
        var backBuyerState: Int? = null
                private set
        var backSellerState: Int? = null
                private set
        var buyerVo: BuyerVo? = null
                private set
        /**
         * This field and sellerEvaluate are among the few public setters here. They are non-null
         * Int and start at 0, so a 0 cannot be told apart from "not set".
         */
        var buyuerEvaluate: Int = 0
        var createTime: Long? = null
                private set
        var creator: String? = null
                private set
        var curOperator: CurOperator? = null
                private set
        var invoiceVo: InvoiceVo? = null
                private set
        var lastUpdateTime: Long? = null
                private set
        var lastUpdator: String? = null
                private set
        var name: String? = null
                private set
        var orderS: String? = null
                private set
        var orderState: Int? = null
                private set
        var ostype: Int? = null
                private set
        var pageNo: Int? = null
                private set
        var pageSize: Int? = null
                private set
        var receivePhone: Long? = null
                private set
        var releaseTime: Long? = null
                private set
        var reqCatageoryId: String? = null
                private set
        var reqCatageoryValue: String? = null
                private set
        /**
         * The element type is Any, so callers must check or cast each item before use.
         */
        var reqList: List<Any>? = null
                private set
        var reqParentCatageoryId: String? = null
                private set
        var reqParentCatageoryValue: String? = null
                private set
        var sellerEvaluate: Int = 0
        var sellerVo: SellerVo? = null
                private set
        var status: Int? = null
                private set
        var supplierAddress: String? = null
                private set
        var supplierCode: String? = null
                private set
        var totalPrice: Double? = null
                private set
        /**
         * Unlike totalPrice, unitPrice has a public setter, so it can change after it is read
         * without totalPrice following it.
         */
        var unitPrice: Double? = null
        var userFrom: Int? = null
                private set
        var userRequirementId: String? = null
                private set
        var userUuid: String? = null
                private set
        /**
         * These fields are val with an empty-string default, so Kotlin code can never reassign
         * them. A reader gets "" rather than null when no value was filled in.
         */
        val codeId: String = ""                                                 //供应商编号
        val id: String = ""                                                     //供应商id
        /**
         * invoiceState is var, unlike the val fields around it, so callers may overwrite the
         * invoicing status.
         */
        var invoiceState : String = ""                                          //开票状态
        val receiveAdress: String = ""                                          //收货地址（省市区+经体地址）
        val receiveCity: String = ""                                            //收货地址（市）
        val receiveCounty: String = ""                                          //收货地址（区）
        val receiveFax: String = ""                                             //收货电话
        val receiveProvince: String = ""                                        //收货地址（省）
        val receiveUser: String = ""                                            //收货人名
        val supplierFax: String = ""                                            //供应商固定电话
        val supplierPhone: String = ""                                          //供应商手机号
        val supplierUserName: String = ""                                       //供应商负责人名字

    /**
     * All fields are non-null and have no defaults, so every value must be supplied to build one.
     * Equality compares every field.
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

    class InvoiceVo

    /**
     * Data class equality and hashCode cover all of these fields, including the nested profile
     * objects.
     */
    data class SellerVo(
            val accessToken: String,
            val account: String,
            val actualCharge: Int,
            val averageSatisfaction: Double,
            val certification: String,
            val companyName: String,
            val consoleCustomerName: String,
            val createTime: Long,
            val creator: String,
            val customerName: String,
            val email: String,
            val emailValidation: Int,
            val id: String,
            val imAccount: String,
            val imToken: String,
            val integral: Int,
            val integralPresent: Int,
            val isFirst: Int,
            val lastUpdateTime: Long,
            val lastUpdator: String,
            val logonTime: Long,
            val name: String,
            val ostype: Int,
            val pageNo: Int,
            val pageSize: Int,
            val parentId: String,
            val password: String,
            val phone: String,
            val phoneValidation: Int,
            val platformRole: Int,
            val fax: String,
            val portalUserAccountProfileVo: PortalUserAccountProfileVo,
            val portalUserAssignmentVo: PortalUserAssignmentVo,
            val portalUserCompanyVo: PortalUserCompanyVo,
            val portalUserRealNameVo: PortalUserRealNameVo,
            val punctual: Double,
            val quality: Double,
            val realName: Int,
            val resultCode: String,
            val role: String,
            val roleId: String,
            val roleName: String,
            val satisfaction: Double,
            val shouldCharged: Int,
            val signingEndTime: Long,
            val status: Int,
            val systemImKey: String,
            val toMainBusiness: String,
            val userMoney: Int,
            val userMoneyWithdrawlOnApprove: Int,
            val userMoneyWithdrawlTotal: Int,
            val vip: String
    )
}
