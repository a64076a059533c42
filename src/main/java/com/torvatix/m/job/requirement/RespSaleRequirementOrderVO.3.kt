package com.torvatix.m.job.requirement

import com.torvatix.m.BaseVO

class RespSaleRequirementOrderVO : BaseVO() {

    /**
     * Numeric fields start at 0 but stay nullable, so readers must still handle null. The string
     * fields start as null.
     */
    var createTime:Long? = 0
    var creator:String? = null
    var id:String? = null
    var lastUpdateTime:Long? = 0
    var lastUpdator:String? = null
    var name:String? = null
    var ostype:Int? = 0
    var status:Int? = 0

    /**
     * This is a nested class, not an inner one, so it holds no reference to the enclosing order
     * and can be built on its own. Every property is non-null with no default, so each one must be
     * given, and data class equality compares all of them.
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
