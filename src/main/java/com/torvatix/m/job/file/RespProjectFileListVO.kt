/*
 * Holds a project file list response: an optional list of X records, each carrying its own
 * FileItem entries with their flow state and paging values.
 */
package com.torvatix.m.job.file

import com.torvatix.m.BaseVO

/**
 * 项目文件列表
 */
class RespProjectFileListVO : BaseVO() {
    /**
     * Defaults to null, so callers must handle a missing list, not only an empty one.
     */
    val list: List<X>? = null

    data class X(
        val createTime: Long, val creator: String, val creatorName: String, val creatorOwner: String,
        val documentCode: String, val fileItem: List<FileItem>, val fileState: Int, val id: String, val orderId: String,
        val pageNo: Int, val pageSize: Int, val seeFlag: Int, val status: Int, val type: String
    )

    data class FileItem(
        val fileId: String,
        val fileState: Int, // 文件流转状态:0:已上传 1：已确认 2: 已撤销
        val id: String,
        val pageNo: Int,
        val pageSize: Int,
        val path: String,
        val status: Int
    )
}
