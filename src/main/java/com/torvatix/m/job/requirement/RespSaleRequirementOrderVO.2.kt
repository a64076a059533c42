package com.torvatix.m.job.requirement

import com.torvatix.m.BaseVO

/**
 * Every property is nullable and starts as null, so an instance can be created empty, and any
 * field left unset stays null; each reader must handle null.
 */
class RespSaleRequirementOrderVO : BaseVO() {
    var createTime: Long? = null
    var creator: String? = null
    var id: String? = null
    var lastUpdateTime: Long? = null
    var lastUpdator: String? = null
    var name: String? = null
    var ostype: Int? = null
    var status: Int? = null

    /**
     * Nested rather than inner, so instances hold no reference to an enclosing order. Every
     * parameter is non-null with no default, so building one needs all eighteen values.
     */
    data class PurchaseProduct(
        val code: String,
        val color: String,
        val createTime: Long,
        val creator: String,
        val deliverDate: Long,
        val description: String,
        val id: String,
        val index: Any,
        val lastUpdateTime: Long,
        val lastUpdator: String,
        val name: String,
        val number: Any,
        val orderId: String,
        val sort: Any,
        val specification: String,
        val status: Any,
        val taxRate: Double,
        val unitName: String
    )

    /**
     * Fields typed Any accept any value, so the generated equals and hashCode depend on whatever
     * runtime types those values carry.
     */
    data class SellerVo(
        val account: String,
        val actualCharge: Any,
        val averageSatisfaction: Double,
        val certification: String,
        val companyName: String,
        val consoleCustomerName: String,
        val createTime: Long,
        val creator: String,
        val customerName: String,
        val email: String,
        val emailValidation: Any,
        val id: String,
        val imAccount: String,
        val imToken: String,
        val integral: Any,
        val integralPresent: Int,
        val lastUpdateTime: Long,
        val lastUpdator: String,
        val logonTime: Long,
        val name: String,
        val openid: String,
        val ostype: Any,
        val pageNo: Any,
        val pageSize: Any,
        val parentId: String,
        val password: String,
        val phone: String,
        val phoneValidation: Any,
        val platformRole: Any,
        val portalUserAccountProfileVo: PortalUserAccountProfileVo,
        val portalUserAssignmentVo: PortalUserAssignmentVo,
        val portalUserCompanyVo: PortalUserCompanyVo,
        val portalUserRealNameVo: PortalUserRealNameVo,
        val punctual: Double,
        val quality: Double,
        val realName: Any,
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
        val userCode: String,
        val userMoney: Any,
        val userMoneyWithdrawlOnApprove: Any,
        val userMoneyWithdrawlTotal: Any,
        val vip: String
    )
}
