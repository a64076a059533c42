package com.torvatix.m.job.requirement

import com.torvatix.m.BaseVO

class RespRequirementOrderVO : BaseVO() {
    var accessToken: String? = null
    var createTime: Long? = null
    var creator: String? = null
    /**
     * Unlike the other fields this is a val set to null, so Kotlin code can never assign it. It
     * stays null unless something writes the backing field directly.
     */
    val id: String? = null
    var lastUpdateTime: Long? = null
    var lastUpdator: String? = null
    var name: String? = null
    var ostype: Int? = null
    var pageNo: Int? = null
    var pageSize: Int? = null
    var status: Int? = null

    /**
     * A nested (not inner) class, so it holds no reference to the outer object. Its numeric fields
     * are non-null with no defaults, so every value must be supplied. Equality compares all
     * constructor fields.
     */
    data class SellerVo(
        val accessToken: String?,
        val account: String?,
        val actualCharge: Int,
        val averageSatisfaction: Double,
        val certification: String?,
        val companyName: String?,
        val consoleCustomerName: String?,
        val createTime: Long,
        val creator: String?,
        val customerName: String?,
        val email: String?,
        val emailValidation: Int,
        val id: String?,
        val imAccount: String?,
        val imToken: String?,
        val integral: Int,
        val integralPresent: Int,
        val isFirst: Int,
        val lastUpdateTime: Long,
        val lastUpdator: String?,
        val logonTime: Long,
        val name: String?,
        val ostype: Int,
        val pageNo: Int,
        val pageSize: Int,
        val parentId: String?,
        val password: String?,
        val phone: String?,
        val phoneValidation: Int,
        val platformRole: Int,
        val fax: String?,
        val portalUserAccountProfileVo: PortalUserAccountProfileVo?,
        val portalUserAssignmentVo: PortalUserAssignmentVo?,
        val portalUserCompanyVo: PortalUserCompanyVo?,
        val portalUserRealNameVo: PortalUserRealNameVo?,
        val punctual: Double,
        val quality: Double,
        val realName: Int,
        val resultCode: String?,
        val role: String?,
        val roleId: String?,
        val roleName: String?,
        val satisfaction: Double,
        val shouldCharged: Int,
        val signingEndTime: Long,
        val status: Int,
        val systemImKey: String?,
        val toMainBusiness: String?,
        val userMoney: Int,
        val userMoneyWithdrawlOnApprove: Int,
        val userMoneyWithdrawlTotal: Int,
        val vip: String?,
    )

}
