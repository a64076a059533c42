package com.torvatix.m.job.requirement

import com.torvatix.m.BaseVO

/**
 * Every property is nullable, so a partly filled order can be built; equals, hashCode and copy use
 * only these constructor properties, not anything declared in BaseVO.
 */
data class RespRequirementOrderVO(
    val id: String?,
    /**
     * 创建时间
     */
    var createTime: Long?,

    /**
     * 创建人
     */
    var creator: String?,

    /**
     * 最后修改时间
     */
    var lastUpdateTime: Long?,

    /**
     * 最后修改人
     */
    var lastUpdator: String?,

    /**
     * 订单名称
     */
    var name: String?,


    var pageNo: Int?,
    var pageSize: Int?,
    /**
     * 订单状态
     */
    var status: Int?,

    /**
     * 来自的平台
     */
    var userFrom: Int?
) : BaseVO() {
    /**
     * Nested, not inner, so it holds no reference to an order and can be built on its own; every
     * property is non-null and required.
     */
    data class PortalUserAssignmentVo(
        val account: String,
        val applyRoleId: String,
        val certification: String,
        val consoleCustomerName: String,
        val createTime: Long,
        val creator: String,
        val email: String,
        val id: String,
        val lastUpdateTime: Long,
        val lastUpdator: String,
        val name: String,
        val pageNo: Int,
        val pageSize: Int,
        val phone: String,
        val price: Int,
        val role: String,
        val signingEndTime: Long,
        val signingStartTime: Long,
        val status: Int,
        val userFrom: Int,
        val userId: String,
        val vip: String
    )
    /**
     * As above, every property is non-null and must be supplied at construction.
     */
    data class PortalUserAccountFieldVo(
        val createTime: Long,
        val creator: String,
        val dictItemValue: String,
        val dictionaryId: String,
        val id: String,
        val itemName: String,
        val itemValue: String,
        val lastUpdateTime: Long,
        val lastUpdator: String,
        val pageNo: Int,
        val pageSize: Int,
        val parentId: String,
        val profileId: String,
        val status: Int,
        val type: String
    )

}
