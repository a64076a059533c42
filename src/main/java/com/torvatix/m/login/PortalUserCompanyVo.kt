package com.torvatix.m.login

// 企业信息
data class PortalUserCompanyVo(
    var pageSize: Int = 0,
    var pageNo: Int = 0,
    var portalUserCompanyBusinessVoList: List<Any> = emptyList(),
    var portalUserCompanyCertificationVoList: List<Any> = emptyList(),
    var portalUserCompanyCustomerVoList: List<Any> = emptyList(),
    var portalUserCompanyDetectionVoList: List<Any> = emptyList(),
    var portalUserCompanyProductionVoList: List<Any> = emptyList(),
    var portalUserCompanyProductVoList: List<Any> = emptyList(),
)
