package com.torvatix.m

/**
 * 创建会议成功
 */
data class RxCreateVideoConfSuccessItem(
        var isCreateVideoSuccess:Boolean = false
)
