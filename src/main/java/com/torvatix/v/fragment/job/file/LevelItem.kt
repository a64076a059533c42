/*
 * Data row for a record header. AbstractExpandableItem holds its FileItems as sub items, which the
 * adapter reads when it ticks them, and getItemType returns TYPE_LEVEL for the header layout.
 */
package com.torvatix.v.fragment.job.file

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One sign-back record of the project's files (who sent them, when, under which document code);
 * its FileItems are listed below it. check is the record's own tick, which ticks all its files.
 */
class LevelItem(val creatorName: String, val createTime: Long, val documentCode: String) :
    AbstractExpandableItem<FileItem>(), MultiItemEntity {

    var check = false

    override fun getItemType() = ExpandableItemAdapter.TYPE_LEVEL
}
