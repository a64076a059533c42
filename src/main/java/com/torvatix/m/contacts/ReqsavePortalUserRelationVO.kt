/*
 * Pairs a required customerId with a source string that defaults to "3" when omitted.
 */
package com.torvatix.m.contacts

data class ReqsavePortalUserRelationVO(var customerId: String, var source: String = "3")
