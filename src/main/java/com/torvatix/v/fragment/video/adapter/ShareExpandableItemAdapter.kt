/*
 * Binds an expandable list of company headers with member rows that can be checked, for picking
 * members. A tap on a header expands or collapses it through the base adapter, using the position
 * at the time of the tap. A tap on a member's check area flips both the checkbox view and the
 * item's check flag. The new state is then reported to the optional listener. The item's flag
 * holds the selection, so each bind restores the checkbox from it.
 */
package com.torvatix.v.fragment.video.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.torvatix.R
import com.torvatix.sjoem.adapter.listener.AddItemViewClickListener
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener

/**
 * Header rows reuse the search adapter's header layout.
 */
class ShareExpandableItemAdapter(data: List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    companion object {
        val TYPE_LEVEL = 1
        val TYPE_ITEM = 2
    }

    var onItemViewClickListener: AddItemViewClickListener<MultiItemEntity>? = null

    init {
        addItemType(TYPE_LEVEL, R.layout.adapter_search1)
        addItemType(TYPE_ITEM, R.layout.adapter_share)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            TYPE_LEVEL -> {
                val company = item as MeetingCompanyItem
                holder.setText(R.id.tv_company_name, company.companyName)
                holder.setImageResource(R.id.iv_collapse, if (company.isExpanded) R.drawable.list_next_down else R.drawable.point_right_grey)
                // The divider is hidden only on the first row.
                holder.setVisible(R.id.line, holder.layoutPosition != 0)

                holder.getView<View>(R.id.rl_item).setOnClickNoDoubleListener {
                    // The position is read when the tap happens, because expanding or collapsing
                    // moves the later rows.
                    val pos = holder.adapterPosition
                    if (company.isExpanded) {
                        collapse(pos)
                        company.check = true
                    } else {
                        expand(pos)
                        company.check = true
                        onItemViewClickListener?.scrollTo(holder.getView<View>(R.id.rl_item))
                    }
                }
            }
            TYPE_ITEM -> {
                val meeting = item as MeetingItem
                // Stores the bound row position on the member item.
                meeting.position = holder.layoutPosition

                holder.getView<ImageView>(R.id.iv_icon).loadUrl(meeting.icon, R.drawable.my_man, circleCrop = true)

                holder.setText(R.id.tv_name, "${meeting.name}(${meeting.roleName})")

                // Holders are recycled, so the checkbox state is reset from the model on every
                // bind.
                holder.getView<View>(R.id.checkbox).isSelected = meeting.check
                holder.getView<View>(R.id.rl_check).setOnClickNoDoubleListener {
                    holder.getView<View>(R.id.checkbox).isSelected = !holder.getView<View>(R.id.checkbox).isSelected
                    meeting.check = !meeting.check
                    // Reports the checkbox's new selected state, so the listener receives true
                    // when the member has just been selected.
                    onItemViewClickListener?.onClick(meeting, holder.getView<View>(R.id.checkbox).isSelected)
                }
            }
        }
    }

}
