/*
 * Holds the details of one requirement as a tree of plain value holders. The outer class carries
 * flat scalar fields plus references to nested objects, and each nested type describes one branch
 * of that tree. The outer class and AdviseBook expose mutable properties with defaults, so they
 * can be created empty and filled in field by field. The other nested types are data classes whose
 * non-null constructor parameters have no defaults, so every value must be supplied when one is
 * built. No methods are declared here; any behaviour comes from BaseVO or from members Kotlin
 * generates for data classes.
 */
package com.torvatix.m.job.requirement

import com.torvatix.m.BaseVO

/**
 * Extends BaseVO, so whatever state or behaviour BaseVO defines is shared with this class. Most
 * properties default to null, which keeps an absent value distinct from a real zero or an empty
 * string.
 */
class RespRequirementDetailsVO : BaseVO() {
    var accessToken: String? = null
    var auditorTime: Long? = null
    var buyerCurrentState: Int? = null
    var codeId: String? = null
    var comboValue: String? = null
    var createTime: Long? = null
    var creator: String? = null
    var creatorName: String? = null
    var demandSideAdress: String? = null
    var expectedDeliveryTime: Long? = null
    var id: String? = null
    var lastUpdateTime: Long? = null
    var lastUpdator: String? = null
    var newoffer: Int? = null
    var number: Double = 0.toDouble()
    /**
     * orderId starts as an empty string rather than null, so code that checks whether an order is
     * present must test for emptiness, not for null.
     */
    var orderId: String = ""
    var ostype: Int? = null
    var productCategoryId: String? = null
    var productCategoryName: String? = null
    var productCategoryType: String? = null
    var productCategoryValue: String? = null
    var productParentCatageoryValue: String? = null
    var productParentCategoryId: String? = null
    var providerCurrentState: Int? = null
    var quotationDeadline: Long? = null
    var quotationMethod: Int? = null
    var reqCatageoryId: String? = null
    var reqCatageoryItemName: String? = null
    var reqCatageoryValue: String? = null
    var reqParentCatageoryId: String? = null
    var reqParentCatageoryItemName: String? = null
    var reqParentCatageoryValue: String? = null
    var requirementDescription: String? = null
    var requirementDescriptionText: String? = null
    var serviceProvider1Adress: String? = null
    var serviceProvider1Id: String? = null
    var status: Int? = null
    var unit: String? = null
    /**
     * The nested objects below are nullable references that stay null until assigned, so callers
     * must check them before reading into them.
     */
    var adviseBook: AdviseBook? = null
    var curOperator: CurOperator? = null
    var demandSide: DemandSide? = null
    /**
     * itemList holds typed Item values. offerList is a List<Any>, so its elements carry no
     * compile-time type and must be checked or cast by whoever reads them.
     */
    var itemList: List<Item>? = null
    var offerList: List<Any>? = null

    /**
     * AdviseBook is a plain class, not a data class, so two instances compare equal only when they
     * are the same reference. Its id, orderId, path and remarks default to empty strings, while
     * the rest default to null.
     */
    class AdviseBook {
        var createTime: Long? = null
        var creator: String? = null
        var creatorOwner: String? = null
        var documentCode: String? = null
        var id: String = ""
        var orderId: String = ""
        var path: String = ""
        var remarks: String = ""
    }

    /**
     * As a data class, CurOperator gets equals, hashCode, toString, copy and componentN functions
     * from all seven constructor properties. Two instances holding identical values therefore
     * compare equal.
     */
    data class CurOperator(
        val accessToken: String,
        val id: String,
        val lastActiveTime: Long,
        val logonTime: Long,
        val ostype: Int,
        val roleId: String,
        val systemImKey: String
    )

    /**
     * DemandSide holds four nested records through non-null properties, so building one first
     * needs a complete PortalUserAccountProfileVo2, PortalUserAssignmentVo2, PortalUserCompanyVo2
     * and PortalUserRealNameVo. Every property is a val, so changing a value means calling copy
     * with the new argument.
     */
    data class DemandSide(
        val accessToken: String,
        val account: String,
        val actualCharge: Int,
        val averageSatisfaction: Double,
        val certification: String,
        val companyName: String,
        val consoleCustomerName: String,
        val createTime: Long,
        val creator: String,
        val customerName: String,
        val email: String,
        val emailValidation: Int,
        val icon: String,
        val id: String,
        val integral: Int,
        val integralPresent: Int,
        val isFirst: Int,
        val lastUpdateTime: Long,
        val lastUpdator: String,
        val logonTime: Long,
        val name: String,
        val ostype: Int,
        val pageNo: Int,
        val pageSize: Int,
        val parentId: String,
        val password: String,
        val phone: String,
        val phoneValidation: Int,
        val platformRole: Int,
        val portalUserAccountProfileVo: PortalUserAccountProfileVo2,
        val portalUserAssignmentVo: PortalUserAssignmentVo2,
        val portalUserCompanyVo: PortalUserCompanyVo2,
        val portalUserRealNameVo: PortalUserRealNameVo,
        val punctual: Double,
        val quality: Double,
        val realName: Int,
        val resultCode: String,
        val role: String,
        val roleId: String,
        val roleName: String,
        val satisfaction: Double,
        val shouldCharged: Int,
        val signingEndTime: Long,
        val status: Int,
        val systemImKey: String,
        val userMoney: Int,
        val userMoneyWithdrawlOnApprove: Int,
        val userMoneyWithdrawlTotal: Int,
        val vip: String
    )

    /**
     * PortalUserAssignmentVo2 has both signingStartTime and signingEndTime, while DemandSide
     * carries only signingEndTime. These are separate values, and no code here keeps them in step.
     */
    data class PortalUserAssignmentVo2(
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
     * The three list properties are non-null List<Any>, so a constructed instance always has a
     * list, possibly empty, whose element type goes unchecked.
     */
    data class PortalUserAccountProfileVo2(
        val city: String,
        val county: String,
        val createTime: Long,
        val creator: String,
        val fax: String,
        val id: String,
        val idCardImgPositive: String,
        val idCardImgReverse: String,
        val idNumber: String,
        val lastUpdateTime: Long,
        val lastUpdator: String,
        val name: String,
        val officeAddress: String,
        val ostype: Int,
        val pageNo: Int,
        val pageSize: Int,
        val phone: String,
        val portalUserAccountCaseVoList: List<Any>,
        val portalUserAccountFieldVoList: List<Any>,
        val portalUserAccountProductVoList: List<Any>,
        val province: String,
        val status: Int,
        val userFrom: Int,
        val userId: String
    )

    /**
     * PortalUserCompanyVo2 is the company branch of DemandSide. Its six List<Any> properties
     * follow the same rule: non-null, possibly empty, with untyped elements.
     */
    data class PortalUserCompanyVo2(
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

    /**
     * PortalUserRealNameVo is the only nested record with auditor, auditorTime and reason fields.
     * The outer class has its own auditorTime, and no code shown links the two.
     */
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
     * Item is the element type of itemList. Each instance carries a userRequirementId, which
     * nothing here checks against the outer id.
     */
    data class Item(
        val createTime: Long,
        val creator: String,
        val id: String,
        val itemName: String,
        val itemType: String,
        val itemValue: String,
        val lastUpdateTime: Long,
        val lastUpdator: String,
        val pageNo: Int,
        val pageSize: Int,
        val status: Int,
        val userRequirementId: String
    )
}
