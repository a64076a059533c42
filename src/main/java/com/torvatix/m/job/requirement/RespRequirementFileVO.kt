/*
 * Response model extending BaseVO: a list of file records, each X holding its own nested FileItem
 * entries, with both lists defaulting to empty.
 */
package com.torvatix.m.job.requirement

import com.torvatix.m.BaseVO

class RespRequirementFileVO : BaseVO() {
    val list: List<X> = ArrayList()

    /**
     * X types fileState, seeFlag and status as Any, so readers must check the runtime type, unlike
     * FileItem, where fileState and status are Int.
     */
    data class X(
            val createTime: Long,
            val creator: String,
            val creatorName: String,
            val creatorOwner: String,
            val documentCode: String,
            var fileItem: List<FileItem> = ArrayList(),
            val fileState: Any,
            val id: String,
            val orderId: String,
            val path: String,
            val seeFlag: Any,
            val status: Any,
            val type: String
    )


    data class FileItem(
            val fileId: String,
            val fileState: Int,
            val id: String,
            val receiverName: String,
            val path: String,
            val status: Int
    )
}
