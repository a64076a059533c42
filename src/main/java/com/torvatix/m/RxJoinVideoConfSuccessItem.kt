package com.torvatix.m

/**
 * 加入会议成功
 */
data class RxJoinVideoConfSuccessItem(
        var confID:String,
        var isVideoConf:Boolean = true
)
