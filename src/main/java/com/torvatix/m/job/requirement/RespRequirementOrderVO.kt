/*
 * Holds one requirement order as a nested value object. Order-level fields sit on
 * RespRequirementOrderVO, and nested classes model the buyer, the seller, the current operator,
 * and the profile, assignment, company and real-name records attached to each party. The outer
 * class extends BaseVO and declares no methods. The only logic in the file is BuyerVo's
 * hand-written equals, hashCode and toString, which must stay in step with one another. Every
 * other nested type is either a Kotlin data class with generated members or a class with no
 * properties.
 */
package com.torvatix.m.job.requirement

import com.torvatix.m.BaseVO

/**
 * Every property has an initializer, so the class can be created with its no-argument constructor.
 * The nullable properties start as null, and the non-null ones start with a fixed default. No
 * property is computed from another; each value is read exactly as it was stored.
 */
class RespRequirementOrderVO : BaseVO() {
        /**
         * With a private setter, code outside this class can read the value but cannot assign it.
         * Because nothing inside the class assigns it either, it stays null unless something
         * writes the backing field directly. The same pattern repeats on most properties below.
         */
        var accessToken: String? = null
                private set
        var backBuyerState: Int? = null
                private set
        var backSellerState: Int? = null
                private set
        /**
         * Buyer details use BuyerVo, whose text fields and nested records are nullable. Seller
         * details use SellerVo, whose fields are all non-null, so the two parties differ in how
         * missing data can appear.
         */
        var buyerVo: BuyerVo? = null
                private set
        /**
         * This is a non-null Int that starts at 0 and has a public setter. A reader cannot tell a
         * value that was never set from an explicit 0, because no null state exists here.
         */
        var buyuerEvaluate: Int = 0
        var createTime: Long? = null
                private set
        var creator: String? = null
                private set
        /**
         * This holds the operator session attached to the order as a CurOperator. It stays null
         * until assigned, like the other private-setter references.
         */
        var curOperator: CurOperator? = null
                private set
        /**
         * InvoiceVo declares no properties, so this reference can only tell whether an invoice
         * object is present. It carries no invoice fields.
         */
        var invoiceVo: InvoiceVo? = null
                private set
        var lastUpdateTime: Long? = null
                private set
        var lastUpdator: String? = null
                private set
        var name: String? = null
                private set
        var orderS: String? = null
                private set
        var orderState: Int? = null
                private set
        var ostype: Int? = null
                private set
        /**
         * The paging values are nullable Ints and are not checked or used by anything in this
         * class. Callers that need a number must handle null themselves.
         */
        var pageNo: Int? = null
                private set
        var pageSize: Int? = null
                private set
        var receivePhone: Long? = null
                private set
        var releaseTime: Long? = null
                private set
        var reqCatageoryId: String? = null
                private set
        var reqCatageoryValue: String? = null
                private set
        /**
         * The list elements are typed as Any. A reader must check or cast each element before
         * using it, because the compiler gives no element type.
         */
        var reqList: List<Any>? = null
                private set
        var reqParentCatageoryId: String? = null
                private set
        var reqParentCatageoryValue: String? = null
                private set
        /**
         * This works the same way as buyuerEvaluate. It is a publicly writable non-null Int that
         * defaults to 0, so 0 also stands for a value that was never set.
         */
        var sellerEvaluate: Int = 0
        /**
         * SellerVo is a data class with non-null constructor parameters. Building one requires
         * every one of its fields, including its four nested records.
         */
        var sellerVo: SellerVo? = null
                private set
        var status: Int? = null
                private set
        var supplierAddress: String? = null
                private set
        var supplierCode: String? = null
                private set
        /**
         * Both prices are nullable Doubles, but only unitPrice has a public setter. Nothing in
         * this class derives totalPrice from unitPrice or keeps the two consistent.
         */
        var totalPrice: Double? = null
                private set
        var unitPrice: Double? = null
        var userFrom: Int? = null
                private set
        var userRequirementId: String? = null
                private set
        var userUuid: String? = null
                private set
        /**
         * From here down the block uses non-null properties with trailing comments that describe
         * each field. All of them except invoiceState are vals, so Kotlin code cannot reassign
         * them after construction.
         */
        val codeId: String = ""                                                 //供应商编号
        val id: String = ""                                                     //供应商id
        /**
         * invoiceState is the only var in this block, so it is the only one callers can change.
         */
        var invoiceState : String = ""                                          //开票状态
        val receiveAdress: String = ""                                          //收货地址（省市区+经体地址）
        val receiveCity: String = ""                                            //收货地址（市）
        val receiveCounty: String = ""                                          //收货地址（区）
        val receiveFax: String = ""                                             //收货电话
        val receiveProvince: String = ""                                        //收货地址（省）
        val receiveUser: String = ""                                            //收货人名
        val supplierFax: String = ""                                            //供应商固定电话
        val supplierPhone: String = ""                                          //供应商手机号
        val supplierUserName: String = ""                                       //供应商负责人名字

    /**
     * This is a data class, so equals, hashCode and toString come from all nine constructor
     * parameters. It has no defaults, so every argument must be given and none may be null.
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
     * With no properties, InvoiceVo keeps the identity-based equals and hashCode from Any. Two
     * separate instances are therefore never equal.
     */
    class InvoiceVo

    /**
     * The generated equals, hashCode and toString cover every parameter, and comparison is
     * structural down through the nested data classes. Compared with BuyerVo, it adds fax and
     * toMainBusiness, lacks icon, and makes every field non-null.
     */
    data class SellerVo(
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
            val id: String,
            val imAccount: String,
            val imToken: String,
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
            val fax: String,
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
            val shouldCharged: Int,
            val signingEndTime: Long,
            val status: Int,
            val systemImKey: String,
            val toMainBusiness: String,
            val userMoney: Int,
            val userMoneyWithdrawlOnApprove: Int,
            val userMoneyWithdrawlTotal: Int,
            val vip: String
    )

    /**
     * BuyerVo is a plain class rather than a data class, so it has no copy or componentN
     * functions. Its hand-written equals, hashCode and toString cover the same 51 constructor
     * properties in declaration order. When a property is added, it must be added to all three
     * methods, or equal objects may hash differently.
     */
    class BuyerVo(
            val accessToken: String?,
            val account: String?,
            val actualCharge: Int,
            val averageSatisfaction: Double,
            val certification: String?,
            val companyName: String?,
            val consoleCustomerName: String?,
            val createTime: Long,
            val creator: String?,
            val customerName: String?,
            val email: String?,
            val emailValidation: Int,
            val icon: String?,
            val id: String?,
            val imAccount: String?,
            val imToken: String?,
            val integral: Int,
            val integralPresent: Int,
            val isFirst: Int,
            val lastUpdateTime: Long,
            val lastUpdator: String?,
            val logonTime: Long,
            val name: String?,
            val ostype: Int,
            val pageNo: Int,
            val pageSize: Int,
            val parentId: String?,
            val password: String?,
            val phone: String?,
            val phoneValidation: Int,
            val platformRole: Int,
            val portalUserAccountProfileVo: PortalUserAccountProfileVo?,
            val portalUserAssignmentVo: PortalUserAssignmentVo?,
            val portalUserCompanyVo: PortalUserCompanyVo?,
            val portalUserRealNameVo: PortalUserRealNameVo?,
            val punctual: Double,
            val quality: Double,
            val realName: Int,
            val resultCode: String?,
            val role: String?,
            val roleId: String?,
            val roleName: String?,
            val satisfaction: Double,
            val shouldCharged: Int,
            val signingEndTime: Long,
            val status: Int,
            val systemImKey: String?,
            val userMoney: Int,
            val userMoneyWithdrawlOnApprove: Int,
            val userMoneyWithdrawlTotal: Int,
            val vip: String?
    ) {
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0
        override fun equals(other: Any?): Boolean {
            // Comparing an object with itself returns true at once, which skips the
            // property-by-property scan.
            if (this === other) return true
            // Kotlin classes are final by default, so this type check cannot match a subclass.
            // That keeps equals symmetric.
            if (other !is BuyerVo) return false
            // For nullable Strings, != calls equals with null handling. Two nulls count as equal,
            // and a null never matches a non-null value.
            if (accessToken != other.accessToken) return false
            if (account != other.account) return false
            // Int and Long properties compare by value with !=. Only the Double properties go
            // through Double.compare.
            if (actualCharge != other.actualCharge) return false
            if (java.lang.Double.compare(averageSatisfaction, other.averageSatisfaction) != 0) return false
            if (certification != other.certification) return false
            if (companyName != other.companyName) return false
            if (consoleCustomerName != other.consoleCustomerName) return false
            if (createTime != other.createTime) return false
            if (creator != other.creator) return false
            if (customerName != other.customerName) return false
            if (email != other.email) return false
            if (emailValidation != other.emailValidation) return false
            if (icon != other.icon) return false
            if (id != other.id) return false
            if (imAccount != other.imAccount) return false
            if (imToken != other.imToken) return false
            if (integral != other.integral) return false
            if (integralPresent != other.integralPresent) return false
            if (isFirst != other.isFirst) return false
            if (lastUpdateTime != other.lastUpdateTime) return false
            if (lastUpdator != other.lastUpdator) return false
            if (logonTime != other.logonTime) return false
            if (name != other.name) return false
            if (ostype != other.ostype) return false
            if (pageNo != other.pageNo) return false
            if (pageSize != other.pageSize) return false
            if (parentId != other.parentId) return false
            if (password != other.password) return false
            if (phone != other.phone) return false
            if (phoneValidation != other.phoneValidation) return false
            if (platformRole != other.platformRole) return false
            // Nested records are compared with their data-class equals, so equality is structural
            // all the way down. Two nulls still count as equal.
            if (portalUserAccountProfileVo != other.portalUserAccountProfileVo) return false
            if (portalUserAssignmentVo != other.portalUserAssignmentVo) return false
            if (portalUserCompanyVo != other.portalUserCompanyVo) return false
            if (portalUserRealNameVo != other.portalUserRealNameVo) return false
            if (java.lang.Double.compare(punctual, other.punctual) != 0) return false
            if (java.lang.Double.compare(quality, other.quality) != 0) return false
            if (realName != other.realName) return false
            if (resultCode != other.resultCode) return false
            if (role != other.role) return false
            if (roleId != other.roleId) return false
            if (roleName != other.roleName) return false
            if (java.lang.Double.compare(satisfaction, other.satisfaction) != 0) return false
            if (shouldCharged != other.shouldCharged) return false
            if (signingEndTime != other.signingEndTime) return false
            if (status != other.status) return false
            if (systemImKey != other.systemImKey) return false
            if (userMoney != other.userMoney) return false
            if (userMoneyWithdrawlOnApprove != other.userMoneyWithdrawlOnApprove) return false
            if (userMoneyWithdrawlTotal != other.userMoneyWithdrawlTotal) return false
            if (vip != other.vip) return false

            // Reaching this line means every constructor property matched. The checks stop at the
            // first difference, so the order of checks only affects speed, not the result.
            return true
        }

        // The hash folds each property into result as 31 * result + part, in the same order as
        // equals. A null contributes 0, and Int overflow simply wraps around. Objects that are
        // equal under equals always produce the same hash.
        override fun hashCode(): Int {
            // The first property seeds the hash directly. A null accessToken gives 0, so in that
            // case the seed does not depend on any field.
            var result = accessToken?.hashCode() ?: 0
            result = 31 * result + (account?.hashCode() ?: 0)
            // An Int property is added as it is. For example, with result 97 from account "a" and
            // actualCharge 5, the new result is 31 * 97 + 5 = 3012.
            result = 31 * result + actualCharge
            // Double.hashCode is based on the value's bit pattern, which matches the
            // Double.compare check in equals. Every NaN hashes the same, and 0.0 and -0.0 hash
            // differently, just as equals treats them.
            result = 31 * result + averageSatisfaction.hashCode()
            result = 31 * result + (certification?.hashCode() ?: 0)
            result = 31 * result + (companyName?.hashCode() ?: 0)
            result = 31 * result + (consoleCustomerName?.hashCode() ?: 0)
            // A Long hashes as the value XOR (value unsigned-shifted right by 32), converted to an
            // Int. For example, a createTime of 1 contributes 1.
            result = 31 * result + createTime.hashCode()
            result = 31 * result + (creator?.hashCode() ?: 0)
            result = 31 * result + (customerName?.hashCode() ?: 0)
            result = 31 * result + (email?.hashCode() ?: 0)
            result = 31 * result + emailValidation
            result = 31 * result + (icon?.hashCode() ?: 0)
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (imAccount?.hashCode() ?: 0)
            result = 31 * result + (imToken?.hashCode() ?: 0)
            result = 31 * result + integral
            result = 31 * result + integralPresent
            result = 31 * result + isFirst
            result = 31 * result + lastUpdateTime.hashCode()
            result = 31 * result + (lastUpdator?.hashCode() ?: 0)
            result = 31 * result + logonTime.hashCode()
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + ostype
            result = 31 * result + pageNo
            result = 31 * result + pageSize
            result = 31 * result + (parentId?.hashCode() ?: 0)
            result = 31 * result + (password?.hashCode() ?: 0)
            result = 31 * result + (phone?.hashCode() ?: 0)
            result = 31 * result + phoneValidation
            result = 31 * result + platformRole
            // Nested records add their data-class hash, or 0 when null. This keeps the hash
            // consistent with the nested structural equals.
            result = 31 * result + (portalUserAccountProfileVo?.hashCode() ?: 0)
            result = 31 * result + (portalUserAssignmentVo?.hashCode() ?: 0)
            result = 31 * result + (portalUserCompanyVo?.hashCode() ?: 0)
            result = 31 * result + (portalUserRealNameVo?.hashCode() ?: 0)
            result = 31 * result + punctual.hashCode()
            result = 31 * result + quality.hashCode()
            result = 31 * result + realName
            result = 31 * result + (resultCode?.hashCode() ?: 0)
            result = 31 * result + (role?.hashCode() ?: 0)
            result = 31 * result + (roleId?.hashCode() ?: 0)
            result = 31 * result + (roleName?.hashCode() ?: 0)
            result = 31 * result + satisfaction.hashCode()
            result = 31 * result + shouldCharged
            result = 31 * result + signingEndTime.hashCode()
            result = 31 * result + status
            result = 31 * result + (systemImKey?.hashCode() ?: 0)
            result = 31 * result + userMoney
            result = 31 * result + userMoneyWithdrawlOnApprove
            result = 31 * result + userMoneyWithdrawlTotal
            result = 31 * result + (vip?.hashCode() ?: 0)
            return result
        }

        // The output lists every property in declaration order and uses the same format a data
        // class would produce. Nested records print through their generated toString, and the
        // password and token fields appear as well.
        override fun toString(): String {
            return "BuyerVo(accessToken=$accessToken, account=$account, actualCharge=$actualCharge, averageSatisfaction=$averageSatisfaction, certification=$certification, companyName=$companyName, consoleCustomerName=$consoleCustomerName, createTime=$createTime, creator=$creator, customerName=$customerName, email=$email, emailValidation=$emailValidation, icon=$icon, id=$id, imAccount=$imAccount, imToken=$imToken, integral=$integral, integralPresent=$integralPresent, isFirst=$isFirst, lastUpdateTime=$lastUpdateTime, lastUpdator=$lastUpdator, logonTime=$logonTime, name=$name, ostype=$ostype, pageNo=$pageNo, pageSize=$pageSize, parentId=$parentId, password=$password, phone=$phone, phoneValidation=$phoneValidation, platformRole=$platformRole, portalUserAccountProfileVo=$portalUserAccountProfileVo, portalUserAssignmentVo=$portalUserAssignmentVo, portalUserCompanyVo=$portalUserCompanyVo, portalUserRealNameVo=$portalUserRealNameVo, punctual=$punctual, quality=$quality, realName=$realName, resultCode=$resultCode, role=$role, roleId=$roleId, roleName=$roleName, satisfaction=$satisfaction, shouldCharged=$shouldCharged, signingEndTime=$signingEndTime, status=$status, systemImKey=$systemImKey, userMoney=$userMoney, userMoneyWithdrawlOnApprove=$userMoneyWithdrawlOnApprove, userMoneyWithdrawlTotal=$userMoneyWithdrawlTotal, vip=$vip)"
        }
    }

    /**
     * Only portalUserAccountFieldVoList has a concrete element type. The case and product lists
     * hold Any, so their elements need casts when read.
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

    /**
     * Every field here is non-null and has no default, so constructing this class requires all of
     * them. It does not appear in equals or hashCode beyond its own generated methods.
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
        val vip: String,
        val customerLevel: Int,
        val exclusiveCustomer: Int,
        val salesId: String
    )
    /**
     * This is the element type of portalUserAccountFieldVoList in PortalUserAccountProfileVo. As a
     * data class, two field records are equal when every parameter matches.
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

    //公司信息
    data class PortalUserCompanyVo(
        val businessLicenseImg: String?,
        val businessLicenseNumber: String?,
        val businessPeopleName: String?,
        val companyEmail: String?,
        val createTime: Long,
        val creator: String?,
        val id: String?,
        val identityCardBack: String?,
        val identityCardFront: String?,
        val lastUpdateTime: Long,
        val lastUpdator: String?,
        val name: String?,
        val officeAddress: String?,
        val officeCity: String?,
        val officeCounty: String?,
        val officeProvince: String?,
        val ostype: Int,
        val pageNo: Int,
        val pageSize: Int,
        val phone: String?,
        val fax: String?,
        val portalUserCompanyBusinessVoList: List<Any>?,
        val portalUserCompanyCertificationVoList: List<Any>?,
        val portalUserCompanyCustomerVoList: List<Any>?,
        val portalUserCompanyDetectionVoList: List<Any>?,
        val portalUserCompanyProductVoList: List<Any>?,
        val portalUserCompanyProductionVoList: List<Any>?,
        val roles: String?,
        val status: Int,
        val userFrom: Int,
        val userId: String?,
        val brief: Any,
        val createUserId: String,
        val logo: Any,
        val orgTypeId: String,
        val parentId: String
    )

    //实名信息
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
        val userId: String,
        val authSource: Int,
        val authTime: Long,
        val idCardAuth: Int,
        val realName: String,
        val sex: Int
    )
}
