package com.torvatix.sjoem.rxbus

/**
 * RxBus Item - 网络类型变化
 *
 */
data class RxNetworkChangedItem(
    var item: Int = 0
)
