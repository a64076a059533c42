/*
 * Header row of a meeting account list. A null company name becomes an empty string, the members
 * are held as expandable sub items, and check is the row's own tick.
 */
package com.torvatix.v.fragment.video.adapter

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 会议账号列表的公司行，展开后显示其成员
 */
class MeetingCompanyItem(companyName: String?) : AbstractExpandableItem<MeetingItem>(), MultiItemEntity {

    var companyName: String = companyName ?: ""

    var check = false

    /** 公司行（成员行为2），与各会议账号列表适配器的TYPE_LEVEL一致 */
    override fun getItemType(): Int = 1
}
