package com.torvatix.m

import android.content.Context
import com.torvatix.v.fragment.video.adapter.MeetingItem

/**
 * 创建会议
 */
data class RxCreateVideoConfItem(var context: Context,var isVideo:Boolean =false,var sipList:ArrayList<MeetingItem>)
