package com.torvatix.m.job.requirement

import com.torvatix.m.BaseVO

/**
 * id is fixed by the constructor; the mutable fields below start as an empty string or zero, so
 * they read as null only after null is assigned to them.
 */
class RespRequirementOrderVO(val id: String) : BaseVO() {

    var accessToken: String? = ""
    var name: String? = ""
    var ostype: Int? = 0
    var status: Int? = 0
    var pageNo: Int? = 0
    var pageSize: Int? = 0
    var creator: String? = ""
    var createTime: Long? = 0L
    var lastUpdator: String? = ""
    var lastUpdateTime: Long? = 0L


    /**
     * Nested, not inner, so a BuyerVo can be built without a RespRequirementOrderVO. Every field
     * is non-null and required. Equality, hashCode and toString cover all of them, including the
     * nested objects.
     */
    data class BuyerVo(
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
        val icon: String,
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
        val userMoney: Int,
        val userMoneyWithdrawlOnApprove: Int,
        val userMoneyWithdrawlTotal: Int,
        val vip: String
    )

    /**
     * brief and logo are typed Any, so equality on them uses whatever equals their runtime values
     * have.
     */
    data class PortalUserCompanyVo(
        val brief: Any,
        val createTime: Long,
        val createUserId: String,
        val fax: String,
        val id: String,
        val lastUpdateTime: Long,
        val logo: Any,
        val name: String,
        val orgTypeId: String,
        val parentId: String,
        val status: Int
    )

    data class PortalUserAssignmentVo(
        val customerLevel: Int,
        val exclusiveCustomer: Int,
        val salesId: String
    )

    data class PortalUserRealNameVo(
        val authSource: Int,
        val authTime: Long,
        val createTime: Long,
        val id: String,
        val idCardAuth: Int,
        val realName: String,
        val sex: Int,
        val status: Int
    )

    /**
     * Only createTime and id are kept here.
     */
    data class PortalUserAccountProfileVo(
        val createTime: Long,
        val id: String
    )
}
