package com.torvatix.m.job.requirement

import com.torvatix.m.BaseVO

/**
 * Every field starts null, so an instance made with the no-argument constructor holds no values
 * until they are assigned.
 */
class RespSaleRequirementOrderVO : BaseVO() {
    @JvmField
    var createTime: Long? = null

    @JvmField
    var creator: String? = null

    @JvmField
    var id: String? = null

    @JvmField
    var lastUpdateTime: Long? = null

    @JvmField
    var lastUpdator: String? = null

    @JvmField
    var ostype: Int? = null

    @JvmField
    var status: Int? = null

    /**
     * Nested, not inner, so a BuyerVo keeps no reference to a RespSaleRequirementOrderVO. Every
     * parameter is required and non-null. The Any-typed ones take values of any type, and equals
     * and hashCode compare all properties.
     */
    data class BuyerVo(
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
        val integralPresent: Any,
        val lastUpdateTime: Long,
        val lastUpdator: String,
        val logonTime: Long,
        val openid: String,
        val ostype: Int,
        val pageNo: Int,
        val pageSize: Int,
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
        val realName: Int,
        val resultCode: String,
        val role: String,
        val roleId: String,
        val roleName: String,
        val satisfaction: Double,
        val shouldCharged: Any,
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
