/*
 * Request body pairing a requirement id with buyer and seller state codes.
 */
package com.torvatix.m.job.requirement

data class ReqChangeStatusUserRequirementVO(
    val buyerCurrentState: String,//买家当前状态0：正常，1结单申请中，2已结单',
    val id: String,
    val providerCurrentState: String//卖家当前状态0：正常',
)
