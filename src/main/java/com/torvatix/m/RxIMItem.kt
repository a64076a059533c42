package com.torvatix.m

/**
 * 目的：用于更新消息通知数 of IM
 */
data class RxIMItem(var unreadNum:Int,var account:String="")
