/*
 * Pairs an id, a confirm code id and an update time with a mutable list of delivery-note product
 * lines.
 */
package com.torvatix.m

import com.torvatix.m.job.DeliveryNoteVO

data class ReqReturnConfirmVO(
    var id: String,
    var confirmCodeId: String,                                        // 确认码id
    var lastUpdateTime: String,                                       // 最后更新时间
    var returnOrderDetailVos: MutableList<DeliveryNoteVO.ProductInfo>
)
