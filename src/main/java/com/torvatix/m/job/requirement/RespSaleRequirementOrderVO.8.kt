package com.torvatix.m.job.requirement

import com.torvatix.m.BaseVO

/**
 * Every field is nullable and starts as null, so each reader has to handle a value that was never
 * set.
 */
class RespSaleRequirementOrderVO: BaseVO() {
  var id: String? = null
  var createTime: Long? = null
  var creator: String? = null
  var lastUpdateTime: Long? = null
  var lastUpdator: String? = null
  var name: String? = null
  var ostype: Int? = null
  var status: Int? = null
  var userFrom: Int? = null

  /**
   * As a data class, its equals, hashCode and copy() use every constructor field, including the
   * six lists. Only fax, phone and the four office fields are var, and they are non-null Strings.
   * The rest cannot change after construction.
   */
  data class PortalUserCompanyVo(
      val businessLicenseImg: String?,
      val businessLicenseNumber: String?,
      val businessPeopleName: String?,
      val createTime: Long,
      val creator: String?,
      var fax: String,
      val id: String?,
      val identityCardBack: String?,
      val identityCardFront: String?,
      val lastUpdateTime: Long,
      val lastUpdator: String?,
      val name: String?,
      var officeAddress: String,
      var officeCity: String,
      var officeCounty: String,
      var officeProvince: String,
      val ostype: Int,
      val pageNo: Int,
      val pageSize: Int,
      var phone: String,
      val portalUserCompanyBusinessVoList: List<Any?>?,
      val portalUserCompanyCertificationVoList: List<Any?>?,
      val portalUserCompanyCustomerVoList: List<Any?>?,
      val portalUserCompanyDetectionVoList: List<Any?>?,
      val portalUserCompanyProductVoList: List<Any?>?,
      val portalUserCompanyProductionVoList: List<Any?>?,
      val status: Int,
      val userFrom: Int,
      val userId: String?
  )

  /**
   * Every field is non-null, so building one needs a value for each. hasSize and userFrom are
   * typed Any.
   */
  data class PortalUserRealNameVo(
      val account: String,
      val auditor: String,
      val auditorTime: Long,
      val cType: String,
      val createTime: Long,
      val creator: String,
      val hasSize: Any,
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
      val userFrom: Any,
      val userId: String
  )


  /**
   * This is a plain class, not a data class. Two instances are equal only if they are the same
   * object, and there is no copy(). The nested company and real-name objects may be null.
   */
  class BuyerVo(
      val account: String?,
      val actualCharge: Any?,
      val averageSatisfaction: Double,
      val certification: String?,
      val companyName: String?,
      val consoleCustomerName: String?,
      val createTime: Long,
      val creator: String?,
      val customerName: String?,
      val email: String?,
      val emailValidation: Any?,
      val id: String?,
      val imAccount: String?,
      val imToken: String?,
      val integral: Any?,
      val integralPresent: Any?,
      val lastUpdateTime: Long,
      val lastUpdator: String?,
      val logonTime: Long,
      val openid: String?,
      val ostype: Int,
      val pageNo: Int,
      val pageSize: Int,
      val parentId: String?,
      val password: String?,
      val phone: String?,
      val phoneValidation: Any?,
      val platformRole: Any?,
      val portalUserAccountProfileVo: PortalUserAccountProfileVo?,
      val portalUserAssignmentVo: PortalUserAssignmentVo?,
      val portalUserCompanyVo: PortalUserCompanyVo?,
      val portalUserRealNameVo: PortalUserRealNameVo?,
      val punctual: Double,
      val quality: Double,
      val realName: Int,
      val resultCode: String?,
      val role: String?,
      val roleId: String?
  )

}
