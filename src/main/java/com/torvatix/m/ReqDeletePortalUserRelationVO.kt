/*
 * Request body carrying just one required customerId string.
 */
package com.torvatix.m

data class ReqDeletePortalUserRelationVO(
    var customerId: String,

    )
