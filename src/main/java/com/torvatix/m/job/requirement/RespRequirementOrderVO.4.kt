package com.torvatix.m.job.requirement

import com.torvatix.m.BaseVO

/**
 * Only id is required at construction; every other property stays null until assigned.
 */
class RespRequirementOrderVO(val id: String) : BaseVO() {

    var createTime: Long? = null
    var creator: String? = null

    var lastUpdateTime: Long? = null
    var lastUpdator: String? = null

    var name: String? = null
    var pageNo: Int? = null
    var pageSize: Int? = null

    var status: Int? = null

    /**
     * As a data class, equality compares every field, lists included; being nested rather than
     * inner, it holds no enclosing order.
     */
    data class PortalUserAccountProfileVo(
        val city: String,
        val county: String,
        val createTime: Long,
        val creator: String,
        val id: String,
        val idCardImgPositive: String,
        val idCardImgReverse: String,
        val idNumber: String,
        val lastUpdateTime: Long,
        val lastUpdator: String,
        val name: String,
        val pageNo: Int,
        val pageSize: Int,
        val phone: String,
        val portalUserAccountCaseVoList: List<Any>,
        val portalUserAccountFieldVoList: List<PortalUserAccountFieldVo>,
        val portalUserAccountProductVoList: List<Any>,
        val profile: String,
        val province: String,
        val roles: String,
        val status: Int,
        val userId: String
    )

}
