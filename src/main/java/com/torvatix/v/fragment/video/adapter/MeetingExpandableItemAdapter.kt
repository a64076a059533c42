/*
 * Renders a two-level member picker in which company header rows expand or collapse their children
 * and member rows can be ticked for an invitation. Both row kinds colour the first
 * case-insensitive match of searchStr red. A member whose sip appears in sipList is drawn as
 * selected and cannot be toggled. Ticking a member flips its check flag and reports the new state
 * to onItemViewClickListener. refreshSearch and refreshSip replace that state and then redraw
 * every row.
 */
package com.torvatix.v.fragment.video.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.sjoem.adapter.listener.AddItemViewClickListener
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.toast.ToastUtils
import java.util.Locale

class MeetingExpandableItemAdapter(
    data: List<MultiItemEntity>,
    sipList2: ArrayList<String>
) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    companion object {
        /**
         * convert compares holder.itemViewType with these values, so they must match the layouts
         * registered in init.
         */
        var TYPE_LEVEL = 1
        var TYPE_ITEM = 2
    }

    var onItemViewClickListener: AddItemViewClickListener<MultiItemEntity>? = null

    /**
     * Holds the SIP strings of members who are already attending. A row whose sip is in this list
     * stays selected whatever its check flag says.
     */
    var sipList = ArrayList<String>()

    //搜索
    var searchStr = ""

    init {
        // Keeps the caller's list object itself, so changes the caller makes to it later show up
        // on the next redraw.
        sipList = sipList2
        addItemType(TYPE_LEVEL, R.layout.adapter_meeting_account_details1)
        addItemType(TYPE_ITEM, R.layout.adapter_meeting_account_details2)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            TYPE_LEVEL -> {
                val meetingCompanyItem = item as MeetingCompanyItem
                holder
                    .setText(
                        R.id.tv_company_name,
                        if (searchStr.isNotEmpty()
                            && meetingCompanyItem.companyName
                                .uppercase(Locale.getDefault())
                                .contains(searchStr.uppercase(Locale.getDefault()))
                        ) {
                            val searchResult = SpannableString(meetingCompanyItem.companyName)
                            // The match is found on the uppercased text but the span is laid on
                            // the original. For example, the name "Acme Ltd" with search "me"
                            // gives index 2, and the span covers characters 2 to 4.
                            val index = meetingCompanyItem.companyName
                                .uppercase(Locale.getDefault()).indexOf(
                                    searchStr.uppercase(Locale.getDefault()),
                                    0,
                                    false
                                )
                            searchResult.setSpan(
                                ForegroundColorSpan(mContext.resources.getColor(R.color.red)),
                                index,
                                index + searchStr.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            searchResult
                        } else
                            meetingCompanyItem.companyName
                    )
                    .setImageResource(
                        R.id.iv_collapse,
                        if (meetingCompanyItem.isExpanded) R.drawable.list_next_down
                        else R.drawable.point_right_grey
                    )
                    .setVisible(R.id.line, !meetingCompanyItem.isExpanded)
                holder.getView<View>(R.id.rl_item).setOnClickNoDoubleListener {
                    // Reads the position at click time, because expanding or collapsing earlier
                    // groups shifts this row after it was bound.
                    val pos = holder.adapterPosition
                    if (meetingCompanyItem.isExpanded) {
                        collapse(pos)
                    } else {
                        expand(pos)
                        // The scroll request is made only after expanding, so the opened group can
                        // be brought into view.
                        onItemViewClickListener?.scrollTo(holder.getView(R.id.rl_item))
                    }
                }
            }
            TYPE_ITEM -> {
                val meetingItem = item as MeetingItem
                // Stores the row's current layout position on the item at bind time. It goes stale
                // once the rows above this one change.
                meetingItem.position = holder.layoutPosition
                holder.getView<ImageView>(R.id.iv_icon).loadUrl(meetingItem.icon
                    , R.drawable.my_man, circleCrop = true)
                val roleName =
                    "(" + meetingItem.roleName + ")"
                // For example, name "Li" and role "Admin" give "Li(Admin)".
                val name = "" + meetingItem.name + roleName
                //  高亮搜索词
                if (searchStr.isNotEmpty() && name.uppercase(Locale.getDefault())
                        .contains(searchStr.uppercase(Locale.getDefault()))
                ) {
                    val searchResult = SpannableString(name)
                    val index = name.uppercase(Locale.getDefault())
                        .indexOf(searchStr.uppercase(Locale.getDefault()), 0, false)
                    searchResult.setSpan(
                        ForegroundColorSpan(mContext.resources.getColor(R.color.red)),
                        index,
                        index + searchStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // 加同角色字体颜色
                    searchResult.setSpan(
                        ForegroundColorSpan(mContext.resources.getColor(R.color.T333333)),
                        searchResult.indexOf(roleName),
                        name.length - 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    holder.setText(R.id.tv_name, searchResult);
                } else {
                    holder.setText(R.id.tv_name, name)
                }

                //  默认选中状态
                holder.getView<View>(R.id.checkbox).isSelected = meetingItem.check
                // Membership in sipList wins over the stored check flag.
                if (sipList.contains(meetingItem.sip)) {
                    holder.getView<View>(R.id.checkbox).isSelected = true
                }
                holder.getView<View>(R.id.rl_check).setOnClickNoDoubleListener(800) {
                    // Compares trimmed SIP values with the logged-in account's SIP. The !! throws
                    // if loginInfo is null.
                    if (meetingItem.sip?.trim() == MApplication.loginInfo!!.meetingAccountVo?.sip?.trim()) {
                        ToastUtils.showShort(mContext, "不能邀请自己")
                    } else {
                        // Only members who are not yet attending can be toggled. The listener
                        // receives the flag after it has flipped.
                        if (!sipList.contains(meetingItem.sip)) {
                            meetingItem.check = !meetingItem.check
                            holder.getView<View>(R.id.checkbox).isSelected = meetingItem.check
                            onItemViewClickListener?.onClick(meetingItem, meetingItem.check)
                        } else {
                            ToastUtils.showShort(mContext, "不能邀请与会人")
                        }
                    }
                }
            }
        }
    }

    /**
     * A new search term changes highlighting on any row, so the whole list is redrawn.
     */
    fun refreshSearch(search: String) {
        this.searchStr = search
        notifyDataSetChanged()
    }

    fun refreshSip(list: ArrayList<String>) {
        // Replaces the reference rather than copying, so the caller's list becomes the one that is
        // checked from now on.
        this.sipList = list
        notifyDataSetChanged()
    }
}
