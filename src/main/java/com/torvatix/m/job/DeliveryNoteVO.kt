/*
 * Holds delivery notes as plain mutable objects with no logic of their own. An outer list holds
 * notes, each note carries header fields and its own list of detail lines, and a small data class
 * pairs an id with a confirmed quantity.
 */
package com.torvatix.m.job

import com.torvatix.m.BaseVO

import java.math.BigDecimal

class DeliveryNoteVO : BaseVO() {

    /**
     * Null until assigned, which differs from an empty list, so readers must handle both cases.
     */
    var list: List<DeliveryNoteList>? = null

    /**
     * Nested rather than inner, so it needs no outer instance, and type is 1 when the constructor
     * argument is omitted.
     */
    class DeliveryNoteList(var type: Int = 1) : BaseVO() {

        var codeId: String? = null
        var id: String = ""
        var creator: String = ""
        var lastUpdator: String? = null
        var projectName : String? = null
        var supplierName : String? = null

        var createTime: String? = null
        /**
         * Kept as a Long, unlike createTime, which is a String, and 0 until assigned.
         */
        var deliverDate: Long = 0
        var description: String? = null
        var lastUpdateTime: Long = 0
        var status: String? = null
        var supplierCode: String? = null
        var demandCode: String? = null
        var confirmCode: String? = null
        var orderId: String? = null
        var orderCode: String? = null
        /**
         * Starts at -1 rather than 0 until a value is assigned.
         */
        var orderState = -1
        var demandId: String = ""
        var demandAddress: String? = null
        var demandFax: String? = null
        var demandPhone: String? = null
        var demandUserName: String? = null
        var portalUserName: String? = null
        var supplierFax: String? = null
        var supplierPhone: String? = null
        var supplierUserName: String? = null

        /**
         * Detail lines belonging to this note, null when absent.
         */
        var deliveryNoteDetailVos: List<DeliveryNoteDetailVos>? = null

    }

    class DeliveryNoteDetailVos {
        var id: String? = null
        var creator: String? = null
        var createTime: String? = null
        /**
         * BigDecimal keeps quantities exact, and both quantities stay null until assigned.
         */
        var deliveryNumber: BigDecimal? = null
        var confirmNumber: BigDecimal? = null
        var orderId: String? = null
        var productCode: String? = null
        var productColor: String? = null
        var productId: String? = null
        var productName: String? = null
        var productSpecification: String? = null
        var status: String? = null
        var description: String = ""
        var unitId: String? = null
        var unitName: String? = null
    }

    /**
     * Equality uses BigDecimal.equals, which counts scale, so confirmNumber 1.0 and 1.00 make
     * unequal instances.
     */
    data class ProductInfo(var id: String = "", var confirmNumber: BigDecimal? = null)

}
