/*
 * Models a sale requirement order as a mutable object extending BaseVO, with nested data classes
 * for the current operator, the purchased products, the buyer and the seller. The buyer and seller
 * records each embed four portal records: account profile, assignment, company and real-name. One
 * order therefore holds a tree of the form order → buyerVo/sellerVo → portal records → field
 * lists. No method joins these pieces; callers fill and read the properties directly. Nested
 * records receive their required values through their constructors.
 */
package com.torvatix.m.job.requirement

import com.torvatix.m.BaseVO

// Response body of a sale requirement order, with the operator who currently handles it.
class RespSaleRequirementOrderVO : BaseVO() {
    /**
     * Every top-level property from here down to userUuid starts as null, except invoiceState and
     * receiveFax, so code reading this object must null-check each nullable one before use.
     */
    var accessToken: String? = null
    var backBuyerState: Int? = null
    var backSellerState: Int? = null
    var buyerVo: BuyerVo? = null
    var buyuerEvaluate: Int? = null
    var codeId: String? = null
    var createTime: Long? = null
    var creator: String? = null
    /**
     * When set, this holds the operator record described by CurOperator further down.
     */
    var curOperator: CurOperator? = null
    var id: String? = null
    /**
     * This is a non-null String that starts empty, so Kotlin callers never need a null check on
     * it, but they also cannot clear it to null.
     */
    var invoiceState: String = ""
    var lastUpdateTime: Long? = null
    var lastUpdator: String? = null
    var myName: String? = null
    var name: String? = null
    var orderS: String? = null
    var orderState: Int? = null
    var ostype: Int? = null
    /**
     * Null and an empty list are different states here, so code that walks the products should
     * treat both as "no products" if the difference does not matter to it.
     */
    var purchaseProducts: List<PurchaseProduct>? = null
    var receiveAdress: String? = null
    var receiveCity: String? = null
    var receiveCounty: String? = null
    /**
     * Like invoiceState, this starts as an empty non-null String, while the neighbouring receive
     * and supplier fields are nullable.
     */
    var receiveFax: String = ""
    /**
     * This is numeric, unlike supplierPhone which is a String, so code that compares or shows both
     * phones must convert one of them.
     */
    var receivePhone: Long? = null
    var receiveProvince: String? = null
    var receiveUser: String? = null
    var releaseTime: Long? = null
    var reqCatageoryId: String? = null
    var reqCatageoryValue: String? = null
    /**
     * Elements are typed Any?, so any element may be null, and each must be cast to a concrete
     * type before its contents can be used.
     */
    var reqList: List<Any?>? = null
    var reqParentCatageoryId: String? = null
    var reqParentCatageoryValue: String? = null
    var sellerEvaluate: Int? = null
    var sellerVo: SellerVo? = null
    var status: Int? = null
    var supplierAddress: String? = null
    var supplierCode: String? = null
    var supplierFax: String? = null
    var supplierPhone: String? = null
    var supplierUserName: String? = null
    /**
     * The setter is private, so code outside this class can read totalPrice but cannot assign it.
     */
    var totalPrice: Double? = null
        private set
    var unitPrice: Double? = null
    var userFrom: Int? = null
    var userRequirementId: String? = null
    var userUuName: String? = null
    var userUuid: String? = null

    /**
     * All nine constructor parameters are non-null with no defaults, so building an instance needs
     * every value. As a data class, two operators are equal only when all nine values match.
     */
    data class CurOperator(
            val accessToken: String,
            val id: String,
            val imAccount: String,
            val imToken: String,
            val lastActiveTime: Long,
            val logonTime: Long,
            val ostype: Int,
            val roleId: String,
            val systemImKey: String
    )

    /**
     * The properties index, number, sort and status are typed Any, so callers must check the
     * runtime type before doing arithmetic or comparisons on them. The other properties have
     * concrete types, and every property is non-null.
     */
    data class PurchaseProduct(
        val code: String,
        val color: String,
        val createTime: Long,
        val creator: String,
        val deliverDate: Long,
        val description: String,
        val id: String,
        val index: Any,
        val lastUpdateTime: Long,
        val lastUpdator: String,
        val name: String,
        val number: Any,
        val orderId: String,
        val sort: Any,
        val specification: String,
        val status: Any,
        val taxRate: Double,
        val unitName: String
    )

    /**
     * This has the same property names as BuyerVo plus name, but several types differ. Here
     * ostype, pageNo and pageSize are Any, while BuyerVo has Int. Here integralPresent and
     * shouldCharged are Int, while BuyerVo has Any. Here realName is Any, while BuyerVo has Int.
     * Code handling both records cannot read these fields the same way without converting.
     */
    data class SellerVo(
        val account: String,
        val actualCharge: Any,
        val averageSatisfaction: Double,
        val certification: String,
        val companyName: String,
        val consoleCustomerName: String,
        val createTime: Long,
        val creator: String,
        val customerName: String,
        val email: String,
        val emailValidation: Any,
        val id: String,
        val imAccount: String,
        val imToken: String,
        val integral: Any,
        val integralPresent: Int,
        val lastUpdateTime: Long,
        val lastUpdator: String,
        val logonTime: Long,
        val name: String,
        val openid: String,
        val ostype: Any,
        val pageNo: Any,
        val pageSize: Any,
        val parentId: String,
        val password: String,
        val phone: String,
        val phoneValidation: Any,
        val platformRole: Any,
        val portalUserAccountProfileVo: PortalUserAccountProfileVo,
        val portalUserAssignmentVo: PortalUserAssignmentVo,
        val portalUserCompanyVo: PortalUserCompanyVo,
        val portalUserRealNameVo: PortalUserRealNameVo,
        val punctual: Double,
        val quality: Double,
        val realName: Any,
        val resultCode: String,
        val role: String,
        val roleId: String,
        val roleName: String,
        val satisfaction: Double,
        val shouldCharged: Int,
        val signingEndTime: Long,
        val status: Int,
        val systemImKey: String,
        val toMainBusiness: String,
        val userCode: String,
        val userMoney: Any,
        val userMoneyWithdrawlOnApprove: Any,
        val userMoneyWithdrawlTotal: Any,
        val vip: String
    )

    /**
     * The properties city, county, fax, officeAddress and province are vars defaulting to empty
     * strings, so they can be edited after construction. The properties name and phone also
     * default to empty but are read-only. With named arguments, callers may omit any defaulted
     * parameter. Positional callers must still pass every value in order up to the last one they
     * need.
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

    /**
     * Each entry of PortalUserAccountProfileVo.portalUserAccountFieldVoList has this type. All
     * fifteen properties are non-null vals without defaults, so a field entry is fixed once built.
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
     * The property price is an Int, so it carries only whole numbers. The signing start and end
     * times are Long values kept apart from createTime.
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

    /**
     * The identity and licence properties are nullable vals. In contrast, fax, phone and the four
     * office address properties are non-null vars, so contact details can be changed in place but
     * never set to null. The six list properties are nullable lists whose elements may also be
     * null.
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
     * Every string here is non-null, including auditor and reason, so a record must supply them
     * even if they are empty. The property userFrom is Any here, while the profile and company
     * records type it as Int.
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
     * This has no name property, unlike SellerVo. All four portal records are required non-null
     * values, so a buyer cannot be constructed unless its profile, assignment, company and
     * real-name records are all present.
     */
    data class BuyerVo(
        val account: String,
        val actualCharge: Any,
        val averageSatisfaction: Double,
        val certification: String,
        val companyName: String,
        val consoleCustomerName: String,
        val createTime: Long,
        val creator: String,
        val customerName: String,
        val email: String,
        val emailValidation: Any,
        val id: String,
        val imAccount: String,
        val imToken: String,
        val integral: Any,
        val integralPresent: Any,
        val lastUpdateTime: Long,
        val lastUpdator: String,
        val logonTime: Long,
        val openid: String,
        val ostype: Int,
        val pageNo: Int,
        val pageSize: Int,
        val parentId: String,
        val password: String,
        val phone: String,
        val phoneValidation: Any,
        val platformRole: Any,
        val portalUserAccountProfileVo: PortalUserAccountProfileVo,
        val portalUserAssignmentVo: PortalUserAssignmentVo,
        val portalUserCompanyVo: PortalUserCompanyVo,
        val portalUserRealNameVo: PortalUserRealNameVo,
        val punctual: Double,
        val quality: Double,
        val realName: Int,
        val resultCode: String,
        val role: String,
        val roleId: String,
        val roleName: String,
        val satisfaction: Double,
        val shouldCharged: Any,
        val signingEndTime: Long,
        val status: Int,
        val systemImKey: String,
        val toMainBusiness: String,
        val userCode: String,
        val userMoney: Any,
        val userMoneyWithdrawlOnApprove: Any,
        val userMoneyWithdrawlTotal: Any,
        val vip: String
    )
}
