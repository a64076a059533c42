package com.torvatix.m.job.requirement

import com.torvatix.m.BaseVO

/**
 * equals, hashCode and copy use only these constructor properties, not any BaseVO state, and every
 * var except id feeds hashCode, so changing one while the object sits in a hash set or map key
 * breaks lookups.
 */
data class RespRequirementOrderVO(
    val id: String,
    var name: String?,
    var userFrom: Int?,
    var ostype: Int?,
    var createTime: Long?,
    var lastUpdateTime: Long?,
    var creator: String?,
    var lastUpdator: String?,
    var pageNo: Int?,
    var pageSize: Int?,
    var status: Int?) : BaseVO() {

    /**
     * This nested class keeps no reference to an outer instance, and every field is non-null, so
     * each must be supplied on construction.
     */
    data class PortalUserCompanyVo(
        val businessLicenseImg: String,
        val businessLicenseNumber: String,
        val businessPeopleName: String,
        val companyEmail: String,
        val createTime: Long,
        val creator: String,
        val id: String,
        val identityCardBack: String,
        val identityCardFront: String,
        val lastUpdateTime: Long,
        val lastUpdator: String,
        val name: String,
        val officeAddress: String,
        val officeCity: String,
        val officeCounty: String,
        val officeProvince: String,
        val ostype: Int,
        val pageNo: Int,
        val pageSize: Int,
        val phone: String,
        val fax: String,
        val portalUserCompanyBusinessVoList: List<Any>,
        val portalUserCompanyCertificationVoList: List<Any>,
        val portalUserCompanyCustomerVoList: List<Any>,
        val portalUserCompanyDetectionVoList: List<Any>,
        val portalUserCompanyProductVoList: List<Any>,
        val portalUserCompanyProductionVoList: List<Any>,
        val roles: String,
        val status: Int,
        val userFrom: Int,
        val userId: String
    )
}
