package com.torvatix.sjoem.download.db

import org.litepal.crud.LitePalSupport

/**
 * How many times (time) a hint has been shown.
 */
class PopupVO(var time: Int = 0, var hint: String = "") : LitePalSupport()
