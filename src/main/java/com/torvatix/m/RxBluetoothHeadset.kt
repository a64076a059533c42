package com.torvatix.m

/**
 * 蓝牙耳机
 */
data class RxBluetoothHeadset(var state:Int = 0)
