/*
 * Holds a single required parentId string; data class gives value-based equals and copy.
 */
package com.torvatix.m

data class ReqUserAccountVO(
    var parentId:String
)
