/*
 * Draws a flat list with two kinds of rows using BaseMultiItemQuickAdapter. Each item's
 * getItemType picks TYPE_LEVEL or TYPE_ITEM, which addItemType maps to a layout, and convert fills
 * the row according to the item's class. Ticks are stored on the items themselves, so every rebind
 * reads them back.
 */
package com.torvatix.v.fragment.job.file

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.torvatix.R
import com.torvatix.sjoem.DateUtil

/**
 * The project's files grouped by sign-back record: a LevelItem row (sender, time, document code)
 * with its FileItem rows below. Ticking a record ticks all its files; a file's tick is its own.
 */
class ExpandableItemAdapter(data: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    companion object {
        /**
         * These values must match what LevelItem and FileItem return from getItemType.
         */
        const val TYPE_LEVEL = 1
        const val TYPE_ITEM = 2
    }

    init {
        addItemType(TYPE_LEVEL, R.layout.adapter_project_file_level)
        addItemType(TYPE_ITEM, R.layout.adapter_project_file)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item) {
            is LevelItem -> {
                holder.setText(R.id.tv_name, item.creatorName)
                    .setText(R.id.tv_time, DateUtil.getTime_YMDMS(item.createTime))
                    .setText(R.id.tv_code, item.documentCode)
                    .setImageResource(R.id.iv_check, if (item.check) R.drawable.my_member_check_sel else R.drawable.my_member_check_nor)
                holder.itemView.setOnClickListener {
                    item.check = !item.check
                    // The files take the record's new tick, so ticking a record overrides any file
                    // ticks set before. Ticking a file never changes its record's tick.
                    item.subItems?.forEach { it.check2 = item.check }
                    // The whole list is redrawn, because the record's files are other rows.
                    notifyDataSetChanged()
                }
            }
            is FileItem -> {
                holder.setText(R.id.tv_name, item.filename)
                    .setText(R.id.tv_size, String.format("%.1fKB", item.filesize / 1024))
                    .setText(R.id.tv_state, if (item.fileState == 2) "已接收" else "未接收")
                    .setImageResource(R.id.iv_check, if (item.check2) R.drawable.my_member_check_sel else R.drawable.my_member_check_nor)
                holder.itemView.setOnClickListener {
                    item.check2 = !item.check2
                    notifyDataSetChanged()
                }
            }
        }
    }
}
