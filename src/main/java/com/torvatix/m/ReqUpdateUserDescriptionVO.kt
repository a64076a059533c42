/*
 * Pairs a customerId with a description text; both are required and reassignable.
 */
package com.torvatix.m

data class ReqUpdateUserDescriptionVO (
    var customerId:String,
    var description:String
)
