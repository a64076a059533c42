/*
 * Wraps a single non-null role id string in a data class.
 */
package com.torvatix.m

data class ReqRoleMenuVO(
    var roleId: String
)
