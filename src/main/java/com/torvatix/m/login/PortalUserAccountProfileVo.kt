/*
 * Holds paging numbers and three untyped lists for one user account profile.
 */
package com.torvatix.m.login

/**
 * Every property has a default, so the class can be built with no arguments.
 */
data class PortalUserAccountProfileVo(
    var pageSize: Int = 0,
    var pageNo: Int = 0,
    var portalUserAccountFieldVoList: List<Any> = emptyList(),
    var portalUserAccountProductVoList: List<Any> = emptyList(),
    var portalUserAccountCaseVoList: List<Any> = emptyList(),
)
