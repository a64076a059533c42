package com.torvatix.m

/**
 * 关闭会议列表界面
 */
data class RxCloseMeetingListItem(var item:Int = 0)
