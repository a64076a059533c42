/*
 * Carries a nullable list of id strings, and each entry may itself be null.
 */
package com.torvatix.m

data class ReqOrderAccountIMVO(
    var ids: List<String?>?
)
