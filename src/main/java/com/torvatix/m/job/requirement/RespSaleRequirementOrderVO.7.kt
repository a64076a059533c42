package com.torvatix.m.job.requirement

import com.torvatix.m.BaseVO

/**
 * Every property is nullable and starts as null, so a field that was never set reads as null, not
 * a default; callers must null-check each one.
 */
class RespSaleRequirementOrderVO : BaseVO() {
    /**
     * Timestamps stay raw Long values; no unit or conversion is applied here.
     */
    var createTime: Long? = null
    var creator: String? = null
    var id: String? = null
    var lastUpdateTime: Long? = null
    var lastUpdator: String? = null
    var name: String? = null
    /**
     * These are plain Int codes; this class enforces no allowed values.
     */
    var status: Int? = null
    var ostype: Int? = null
    var userFrom: Int? = null

    // Company details of a portal user; contact and office fields default to empty strings.
    data class PortalUserCompanyVo(
        val businessLicenseImg: String,
        val businessLicenseNumber: String,
        val businessPeopleName: String,
        val createTime: Long,
        val creator: String,
        var fax: String = "",
        val id: String,
        val identityCardBack: String,
        val identityCardFront: String,
        val lastUpdateTime: Long,
        val lastUpdator: String,
        val name: String,
        var officeAddress: String = "",
        var officeCity: String = "",
        var officeCounty: String = "",
        var officeProvince: String = "",
        val ostype: Int,
        val pageNo: Int,
        val pageSize: Int,
        var phone: String = "",
        val portalUserCompanyBusinessVoList: List<Any?>,
        val portalUserCompanyCertificationVoList: List<Any?>,
        val portalUserCompanyCustomerVoList: List<Any?>,
        val portalUserCompanyDetectionVoList: List<Any?>,
        val portalUserCompanyProductVoList: List<Any?>,
        val portalUserCompanyProductionVoList: List<Any?>,
        val status: Int,
        val userFrom: Int,
        val userId: String
    )
}
