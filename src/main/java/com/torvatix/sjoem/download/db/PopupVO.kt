package com.torvatix.sjoem.download.db

import org.litepal.crud.LitePalSupport

/**
 * A hint the user has already been shown (so it is not shown again).
 */
class PopupVO(var type: Int = 0, var hint: String = "") : LitePalSupport()
