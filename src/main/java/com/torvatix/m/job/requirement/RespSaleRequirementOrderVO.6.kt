package com.torvatix.m.job.requirement

import com.torvatix.m.BaseVO

class RespSaleRequirementOrderVO : BaseVO() {
    /**
     * Every field is nullable and starts as null, so any of them may be absent and readers must
     * check before use.
     */
    var createTime: Long? = null
    var creator: String? = null
    var id: String? = null
    var lastUpdateTime: Long? = null
    var lastUpdator: String? = null
    var name: String? = null
    var status: Int? = null

    /**
     * Nested, not inner, so it keeps no link to an enclosing order. Every property is non-null
     * with no default, so each must be supplied.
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

    /**
     * Data-class equality covers every property, paging fields included.
     */
    data class PortalUserAssignmentVo(
        val account: String,
        val applyRoleId: String,
        val certification: String,
        val consoleCustomerName: String,//展示在C端-被委托方要展示的名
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
        val price: Int,//委托价
        val role: String,
        val signingEndTime: Long,//被委托结束时间
        val signingStartTime: Long,//被委托开始时间
        val status: Int,
        val userId: String,
        val vip: String
    )
}
