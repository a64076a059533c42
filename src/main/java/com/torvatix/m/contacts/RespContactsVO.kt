/*
 * Extends BaseVO with a list of X entries, each holding two flags and four strings.
 */
package com.torvatix.m.contacts

import com.torvatix.m.BaseVO

class RespContactsVO : BaseVO() {

    /**
     * Starts empty rather than null, so reading it needs no null check.
     */
    var list: List<X> = mutableListOf()

    /**
     * Every field has a default, so X can be built with no arguments.
     */
    data class X(var isAvailable: Boolean = false,
                 var isExist: Boolean = false,
                 var phone: String = "",
                 var icon: String = "",
                 var userId: String = "",
                 var userName: String = "")

}
