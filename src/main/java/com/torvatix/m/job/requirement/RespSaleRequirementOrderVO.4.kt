package com.torvatix.m.job.requirement

import com.torvatix.m.BaseVO

/**
 * Every property is nullable and starts as null, so readers must handle each one being absent.
 */
class RespSaleRequirementOrderVO:BaseVO() {
    var id: String? = null
    var createTime: Long? = null
    var creator: String? = null
    var lastUpdateTime: Long? = null
    var lastUpdator: String? = null
    var status: Int? = null
    var name: String? = null
    var ostype: Int? = null
    /**
     * Numeric properties here default to 0 or 0.0 rather than null, so an absent value reads the
     * same as a real zero. Reference-typed properties default to null.
     */
    class SellerVo {
        val account: String? = null
        val actualCharge: Any? = null
        val averageSatisfaction = 0.0
        val certification: String? = null
        val companyName: String? = null
        val consoleCustomerName: String? = null
        val createTime: Long = 0
        val creator: String? = null
        val customerName: String? = null
        val email: String? = null
        val emailValidation: Any? = null
        val id: String? = null
        val imAccount: String? = null
        val imToken: String? = null
        val integral: Any? = null
        val integralPresent = 0
        val lastUpdateTime: Long = 0
        val lastUpdator: String? = null
        val logonTime: Long = 0
        val name: String? = null
        val openid: String? = null
        val ostype: Any? = null
        val pageNo: Any? = null
        val pageSize: Any? = null
        val parentId: String? = null
        val password: String? = null
        val phone: String? = null
        val phoneValidation: Any? = null
        val platformRole: Any? = null
        val portalUserAccountProfileVo: PortalUserAccountProfileVo? = null
        val portalUserAssignmentVo: PortalUserAssignmentVo? = null
        val portalUserCompanyVo: PortalUserCompanyVo? = null
        val portalUserRealNameVo: PortalUserRealNameVo? = null
        val punctual = 0.0
        val quality = 0.0
        val realName: Any? = null
        val resultCode: String? = null
        val role: String? = null
        val roleId: String? = null
        val roleName: String? = null
        val satisfaction = 0.0
        val shouldCharged = 0
        val signingEndTime: Long = 0
        val status = 0
        val systemImKey: String? = null
        val toMainBusiness: String? = null
        val userCode: String? = null
        val userMoney: Any? = null
        val userMoneyWithdrawlOnApprove: Any? = null
        val userMoneyWithdrawlTotal: Any? = null
        val vip: String? = null
        /**
         * Folds every property in declaration order as result = 31 * result + h, with a null
         * property adding 0. Reordering, adding or removing a property changes the resulting
         * value. Int overflow wraps silently, so long field lists never throw here.
         */
        override fun hashCode(): Int {
            // Seeds with account alone. For account "a" and a null actualCharge, the first two
            // steps give 97 and then 31 * 97 + 0 = 3007.
            var result = account?.hashCode() ?: 0
            result = 31 * result + (actualCharge?.hashCode() ?: 0)
            // A Double hashes from its bit pattern, so the default 0.0 contributes 0 but -0.0
            // would not.
            result = 31 * result + averageSatisfaction.hashCode()
            result = 31 * result + (certification?.hashCode() ?: 0)
            result = 31 * result + (companyName?.hashCode() ?: 0)
            result = 31 * result + (consoleCustomerName?.hashCode() ?: 0)
            // A Long hashes as its two 32-bit halves XORed together, so the default 0 contributes
            // 0.
            result = 31 * result + createTime.hashCode()
            result = 31 * result + (creator?.hashCode() ?: 0)
            result = 31 * result + (customerName?.hashCode() ?: 0)
            result = 31 * result + (email?.hashCode() ?: 0)
            result = 31 * result + (emailValidation?.hashCode() ?: 0)
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (imAccount?.hashCode() ?: 0)
            result = 31 * result + (imToken?.hashCode() ?: 0)
            result = 31 * result + (integral?.hashCode() ?: 0)
            result = 31 * result + integralPresent.hashCode()
            result = 31 * result + lastUpdateTime.hashCode()
            result = 31 * result + (lastUpdator?.hashCode() ?: 0)
            result = 31 * result + logonTime.hashCode()
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (openid?.hashCode() ?: 0)
            result = 31 * result + (ostype?.hashCode() ?: 0)
            result = 31 * result + (pageNo?.hashCode() ?: 0)
            result = 31 * result + (pageSize?.hashCode() ?: 0)
            result = 31 * result + (parentId?.hashCode() ?: 0)
            result = 31 * result + (password?.hashCode() ?: 0)
            result = 31 * result + (phone?.hashCode() ?: 0)
            result = 31 * result + (phoneValidation?.hashCode() ?: 0)
            result = 31 * result + (platformRole?.hashCode() ?: 0)
            result = 31 * result + (portalUserAccountProfileVo?.hashCode() ?: 0)
            result = 31 * result + (portalUserAssignmentVo?.hashCode() ?: 0)
            result = 31 * result + (portalUserCompanyVo?.hashCode() ?: 0)
            result = 31 * result + (portalUserRealNameVo?.hashCode() ?: 0)
            result = 31 * result + punctual.hashCode()
            result = 31 * result + quality.hashCode()
            result = 31 * result + (realName?.hashCode() ?: 0)
            result = 31 * result + (resultCode?.hashCode() ?: 0)
            result = 31 * result + (role?.hashCode() ?: 0)
            result = 31 * result + (roleId?.hashCode() ?: 0)
            result = 31 * result + (roleName?.hashCode() ?: 0)
            result = 31 * result + satisfaction.hashCode()
            // An Int's hash is its own value, so adding shouldCharged directly matches calling
            // hashCode on it.
            result = 31 * result + shouldCharged
            result = 31 * result + signingEndTime.hashCode()
            result = 31 * result + status
            result = 31 * result + (systemImKey?.hashCode() ?: 0)
            result = 31 * result + (toMainBusiness?.hashCode() ?: 0)
            result = 31 * result + (userCode?.hashCode() ?: 0)
            result = 31 * result + (userMoney?.hashCode() ?: 0)
            result = 31 * result + (userMoneyWithdrawlOnApprove?.hashCode() ?: 0)
            result = 31 * result + (userMoneyWithdrawlTotal?.hashCode() ?: 0)
            result = 31 * result + (vip?.hashCode() ?: 0)
            return result
        }

        /**
         * Lists every property in declaration order. Null properties print as "null".
         */
        override fun toString(): String {
            return "SellerVo(account=$account, actualCharge=$actualCharge, averageSatisfaction=$averageSatisfaction, certification=$certification, companyName=$companyName, consoleCustomerName=$consoleCustomerName, createTime=$createTime, creator=$creator, customerName=$customerName, email=$email, emailValidation=$emailValidation, id=$id, imAccount=$imAccount, imToken=$imToken, integral=$integral, integralPresent=$integralPresent, lastUpdateTime=$lastUpdateTime, lastUpdator=$lastUpdator, logonTime=$logonTime, name=$name, openid=$openid, ostype=$ostype, pageNo=$pageNo, pageSize=$pageSize, parentId=$parentId, password=$password, phone=$phone, phoneValidation=$phoneValidation, platformRole=$platformRole, portalUserAccountProfileVo=$portalUserAccountProfileVo, portalUserAssignmentVo=$portalUserAssignmentVo, portalUserCompanyVo=$portalUserCompanyVo, portalUserRealNameVo=$portalUserRealNameVo, punctual=$punctual, quality=$quality, realName=$realName, resultCode=$resultCode, role=$role, roleId=$roleId, roleName=$roleName, satisfaction=$satisfaction, shouldCharged=$shouldCharged, signingEndTime=$signingEndTime, status=$status, systemImKey=$systemImKey, toMainBusiness=$toMainBusiness, userCode=$userCode, userMoney=$userMoney, userMoneyWithdrawlOnApprove=$userMoneyWithdrawlOnApprove, userMoneyWithdrawlTotal=$userMoneyWithdrawlTotal, vip=$vip)"
        }


    }
}
