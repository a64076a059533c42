/*
 * Both fields have defaults, so RxCloseVideoItem() builds with item 0.
 */
package com.torvatix.m

data class RxCloseVideoItem(var item:Int = 0,var hint:String="")
