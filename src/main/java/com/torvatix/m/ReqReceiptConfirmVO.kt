/*
 * Pairs an id, a confirm code and a last update time with delivery-note product lines.
 */
package com.torvatix.m

import com.torvatix.m.job.DeliveryNoteVO

data class ReqReceiptConfirmVO(
    var id: String,
    var confirmCode: String,
    var lastUpdateTime: String,
    var deliveryNoteDetailVos: List<DeliveryNoteVO.ProductInfo>
)
