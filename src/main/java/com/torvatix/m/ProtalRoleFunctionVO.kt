/*
 * Holds a list of function ids on top of BaseVO, and the list starts empty.
 */
package com.torvatix.m

/**
 * 角色权限范围
 */
class ProtalRoleFunctionVO : BaseVO() {
    var list: List<X> = ArrayList()

    data class X(
        val functionId: String
    )
}
