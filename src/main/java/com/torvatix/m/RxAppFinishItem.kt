package com.torvatix.m

/**
 * 关闭所有Activity
 */
data class RxAppFinishItem(var item:Int = 0)
