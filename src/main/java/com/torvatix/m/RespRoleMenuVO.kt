/*
 * Reading list before it is assigned throws UninitializedPropertyAccessException, since it is
 * lateinit.
 */
package com.torvatix.m

class RespRoleMenuVO:BaseVO(){

    lateinit var list:List<X>

    /**
     * Each entry carries only an immutable menuId string.
     */
    data class X(val menuId:String)

}
