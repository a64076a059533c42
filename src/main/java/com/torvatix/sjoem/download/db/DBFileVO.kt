/*
 * Row class stored through LitePal: because it extends LitePalSupport, each instance can be saved
 * and queried as a table row.
 */
package com.torvatix.sjoem.download.db

import org.litepal.crud.LitePalSupport

/**
 * A file download, kept in the database: where it comes from (url, uploadUrl), where it goes
 * (path/hashName), how far it got (downloading bytes of filesize) and its fileState
 * (0 waiting, 1 downloading, 2 done, 3 paused, 5 paused for Wi-Fi).
 */
class DBFileVO() : LitePalSupport() {
    /**
     * With empty strings and zeros as defaults, a fresh instance is a waiting download with
     * nothing known yet.
     */
    var url: String = ""
    var uploadUrl: String = ""
    var filename: String = ""
    var hashName: String = ""
    var path: String = ""
    var userToken: String? = null
    var businessType: String = ""
    var filesize: Long = 0
    var downloading: Long = 0
    var fileState: Int = 0

    /** A list row that is no file (a header or the empty row), told apart by fileState. */
    constructor(fileState: Int, filename: String) : this() {
        this.fileState = fileState
        this.filename = filename
    }
}
