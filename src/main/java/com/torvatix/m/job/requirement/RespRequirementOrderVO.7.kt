package com.torvatix.m.job.requirement

import com.torvatix.m.BaseVO

/**
 * The nested classes are not inner, so they can be created without an instance of this class.
 * BuyerVo is a plain class rather than a data class. Two BuyerVo instances are equal only when
 * they are the same object, and no copy() is generated for it.
 */
class RespRequirementOrderVO : BaseVO() {

    //买方
    class BuyerVo(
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
        val icon: String?,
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
        val userMoney: Int,
        val userMoneyWithdrawlOnApprove: Int,
        val userMoneyWithdrawlTotal: Int,
        val vip: String?
    )

    //公司信息
    data class PortalUserCompanyVo(
        val businessLicenseImg: String?,
        val businessLicenseNumber: String?,
        val businessPeopleName: String?,
        val companyEmail: String?,
        val createTime: Long,
        val creator: String?,
        val id: String?,
        val identityCardBack: String?,
        val identityCardFront: String?,
        val lastUpdateTime: Long,
        val lastUpdator: String?,
        val name: String?,
        val officeAddress: String?,
        val officeCity: String?,
        val officeCounty: String?,
        val officeProvince: String?,
        val ostype: Int,
        val pageNo: Int,
        val pageSize: Int,
        val phone: String?,
        val fax: String?,
        val portalUserCompanyBusinessVoList: List<Any>?,
        val portalUserCompanyCertificationVoList: List<Any>?,
        val portalUserCompanyCustomerVoList: List<Any>?,
        val portalUserCompanyDetectionVoList: List<Any>?,
        val portalUserCompanyProductVoList: List<Any>?,
        val portalUserCompanyProductionVoList: List<Any>?,
        val roles: String?,
        val status: Int,
        val userFrom: Int,
        val userId: String?
    )

    //实名信息
    data class PortalUserRealNameVo(
        val account: String,
        val auditor: String,
        val auditorTime: Long,
        val cType: String,
        val createTime: Long,
        val creator: String,
        val email: String,
        val hasSize: Int,
        val id: String,
        val lastUpdateTime: Long,
        val lastUpdator: String,
        val name: String,
        val ostype: Int,
        val pageNo: Int,
        val pageSize: Int,
        val phone: String,
        val profileOrCompanyId: String,
        val reason: String,
        val role: String,
        val status: Int,
        val userFrom: Int,
        val userId: String
    )

    /**
     * Declared val with a non-null default, so Kotlin code can never reassign it and readers need
     * no null check.
     */
    val id: String = ""

    /**
     * Each of these starts as null, which keeps an unset value apart from a real 0. Readers must
     * null-check before use.
     */
    var createTime: Long? = null
    var creator: String? = null
    var lastUpdateTime: Long? = null
    var lastUpdator: String? = null
    var name: String? = null
    var ostype: Int? = null
    var pageNo: Int? = null
    var pageSize: Int? = null
    var status: Int? = null
    var userFrom: Int? = null
}
