/*
 * Data row of the file list. getItemType returns TYPE_ITEM, so the adapter uses the file layout.
 * fileState and check2 are the only fields that can change after creation, and check2 starts
 * unticked.
 */
package com.torvatix.v.fragment.job.file

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One file of a sign-back record: its name, size, download address, whether it was received
 * (fileState 2) or not yet (1), and check2, the user's tick for downloading or receiving it.
 */
class FileItem(
    val receiverName: String,
    val filename: String,
    val filesize: Double,
    val uploadUrl: String,
    val url: String,
    val createTime: Long,
    var fileState: Int,
    val id: String,
    val documentCode: String
) : MultiItemEntity {

    var check2 = false

    override fun getItemType() = ExpandableItemAdapter.TYPE_ITEM
}
