/*
 * Holds a list of evaluation records, each an immutable X whose evaSide is a Y.
 */
package com.torvatix.m.job.evaluate

import com.torvatix.m.BaseVO

class RespEvaluateListVO : BaseVO() {

    /**
     * Starts as an empty ArrayList with a non-null type, so callers can add directly.
     */
    var list = ArrayList<X>()

    data class X(
            val creator: String,
            val evaSide: Y,
            val deliverySpeed: Int,
            val evaluateDescribe: String,
            val lastUpdateTime: Long,
            val overallSatisfaction: Int,
            val productQuality: Int
    )

    data class Y(
            val icon: String,
            val certification: String,
            val companyName: String,
            val name: String
    )

}
