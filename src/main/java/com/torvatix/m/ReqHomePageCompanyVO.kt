/*
 * Request body wrapping one required id string, which has no default.
 */
package com.torvatix.m

data class ReqHomePageCompanyVO(
    var id:String
)
