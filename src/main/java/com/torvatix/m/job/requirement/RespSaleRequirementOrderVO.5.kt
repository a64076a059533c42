package com.torvatix.m.job.requirement

import com.torvatix.m.BaseVO

class RespSaleRequirementOrderVO : BaseVO() {
    /**
     * Every field starts null, so a value left unset stays null rather than zero or empty.
     */
    var createTime: Long? = null
    var creator: String? = null
    var id: String? = null
    var lastUpdateTime: Long? = null
    var lastUpdator: String? = null
    var name: String? = null
    var ostype: Int? = null
    var status: Int? = null
    var userFrom: Int? = null


    /**
     * Nested but not inner, so it holds no reference to the order. Its equals and hashCode cover
     * all constructor values, including the mutable address fields.
     */
    data class PortalUserAccountProfileVo(
            var city: String = "",
            var county: String = "",
            val createTime: Long,
            val creator: String,
            var fax: String = "",
            val id: String,
            val idCardImgPositive: String,
            val idCardImgReverse: String,
            val idNumber: String,
            val lastUpdateTime: Long,
            val lastUpdator: String,
            val name: String = "",
            var officeAddress: String = "",
            val ostype: Int,
            val pageNo: Int,
            val pageSize: Int,
            val phone: String = "",
            val portalUserAccountCaseVoList: List<Any>,
            val portalUserAccountFieldVoList: List<PortalUserAccountFieldVo>,
            val portalUserAccountProductVoList: List<Any>,
            var province: String = "",
            val status: Int,
            val userFrom: Int,
            val userId: String
    )


}
