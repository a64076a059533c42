/*
 * Binds a searchable two-level list of companies and their meeting members, where company headers
 * expand and collapse to show member rows. Rows are bound by view type, and any stored search text
 * is highlighted in red inside company names and in member "name(role)" labels, matching without
 * regard to case. Taps are passed out through two optional listeners: one for chat, video and
 * scrolling, and one for member taps. After changing the search text, call refreshSearch so that
 * every row is bound again.
 */
package com.torvatix.v.fragment.video.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.torvatix.R
import com.torvatix.sjoem.adapter.listener.AddItemClickListener
import com.torvatix.sjoem.adapter.listener.AddItemViewClickListener
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener

class SearchExpandableItemAdapter(data: List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * View-type keys that convert switches on through holder.itemViewType, so each item's type has
     * to be one of these values.
     */
    companion object {
        val TYPE_LEVEL = 1
        val TYPE_ITEM = 2
    }

    /**
     * Text to highlight. When it is empty, names are shown with no highlight.
     */
    var searchStr = ""
    var addItemClickListener: AddItemClickListener<MultiItemEntity>? = null
    var onItemViewClickListener: AddItemViewClickListener<MultiItemEntity>? = null

    /**
     * Maps each view type to its row layout. Both types have to be registered before rows are
     * created.
     */
    init {
        addItemType(TYPE_LEVEL, R.layout.adapter_search1)
        addItemType(TYPE_ITEM, R.layout.adapter_search2)
    }


    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            TYPE_LEVEL ->{
                // Header rows are cast to MeetingCompanyItem, so any other item type here throws
                // ClassCastException.
                val company = item as MeetingCompanyItem
                // Case is ignored by upper-casing both strings. For example, with search "ab" and
                // name "XaBc", indexOf on "XABC" gives 1, so the span covers 1..3, which is "aB".
                val compName = if(searchStr.isNotEmpty() && company.companyName.toUpperCase().contains(searchStr.toUpperCase())) {
                    val style = SpannableString(company.companyName)
                    val start = company.companyName.toUpperCase().indexOf(searchStr.toUpperCase())
                    style.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.red)), start, start+searchStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    style
                } else company.companyName
                holder.setText(R.id.tv_company_name, compName)
                holder.setImageResource(R.id.iv_collapse, if (company.isExpanded) R.drawable.list_next_down else R.drawable.point_right_grey)
                // The divider is hidden only on the first row.
                holder.setVisible(R.id.line, holder.layoutPosition != 0)

                val itemView = holder.getView<View>(R.id.rl_item)
                itemView.setOnClickNoDoubleListener {
                    // The position is read when the tap happens, not when the row is bound,
                    // because expanding or collapsing shifts the rows below.
                    val pos = holder.adapterPosition
                    if (company.isExpanded) {
                        collapse(pos)
                        company.check = true
                    } else {
                        expand(pos)
                        company.check = true
                        // After expanding, the header view is passed to the listener so it can
                        // scroll it into view.
                        onItemViewClickListener?.scrollTo(holder.getView<View>(R.id.rl_item))
                    }
                }
            }

            TYPE_ITEM ->{
                val meeting = item as MeetingItem
                // Stores the bound row position on the item itself.
                meeting.position = holder.layoutPosition
                meeting.icon = meeting.icon
                holder.getView<ImageView>(R.id.iv_user_icon).loadUrl(meeting.icon, R.drawable.my_man, circleCrop = true)
                // The chat button is shown only when account is exactly "1". The video button is
                // shown only when sip is not empty.
                holder.setVisible(R.id.iv_to_chat, "1" == meeting.account)

                holder.setVisible(R.id.iv_to_video, meeting.sip.isNotEmpty())

                val role = "(${meeting.roleName})"
                val name ="${meeting.name}$role"
                // Matches against the full "name(role)" label, so the search can hit the role part
                // as well.
                if(searchStr.isNotEmpty() && name.toUpperCase().contains(searchStr.toUpperCase())) {
                    val style = SpannableString(name)
                    val start = name.toUpperCase().indexOf(searchStr.toUpperCase())
                    style.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.red)), start, start+searchStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Adds a second colour span that starts at the role's opening bracket.
                    style.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.T333333)), style.indexOf(role), name.length-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    holder.setText(R.id.tv_user_name, style)
                } else holder.setText(R.id.tv_user_name, name)

                // The boolean tells the listener the kind of action: false for chat and true for
                // video.
                holder.getView<View>(R.id.iv_to_chat).setOnClickNoDoubleListener {
                    //跳转聊天界面
                    onItemViewClickListener?.onClick(meeting, false)
                }
                holder.getView<View>(R.id.iv_to_video).setOnClickNoDoubleListener {
                    // 跳转视频聊天
                    onItemViewClickListener?.onClick(meeting, true)
                }
                // A tap on the name or on the avatar reports the member with a null first argument
                // and 0.
                holder.getView<View>(R.id.tv_user_name).setOnClickNoDoubleListener {
                    addItemClickListener?.onClick(null, meeting,0)
                }
                holder.getView<View>(R.id.iv_user_icon).setOnClickNoDoubleListener {
                    addItemClickListener?.onClick(null, meeting,0)
                }
            }
        }
    }

    /**
     * Highlights depend on searchStr, so every visible row is bound again to apply the new text.
     */
    fun refreshSearch(search:String) {
        searchStr = search
        notifyDataSetChanged()
    }
}
