/*
 * Keeps the invite screen's selectedItems in step with add and remove taps on MeetingItem rows,
 * calling refreshSelection after each change. It also scrolls the screen's NestedScrollView on
 * request.
 */
package app.conf.listeners

import android.view.View
import androidx.core.widget.NestedScrollView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.torvatix.sjoem.adapter.listener.AddItemViewClickListener
import com.torvatix.v.fragment.video.InviteMeetingAccountListFragment
import com.torvatix.v.fragment.video.adapter.MeetingItem
import app.ui.ids.ViewIds

class InviteItemClickListener(private val fragment: InviteMeetingAccountListFragment) : AddItemViewClickListener<MultiItemEntity> {
    override fun onClick(item: MultiItemEntity, isAdd: Boolean) {
        fragment.dismissInput()
        if (item is MeetingItem) {
            // Items are matched by id. A match is removed only on a remove tap, and either way the
            // method returns, so adding an already selected item does nothing.
            for (selectedItem in fragment.selectedItems) {
                if ((selectedItem as MeetingItem).id == item.id) {
                    if (!isAdd) {
                        fragment.selectedItems.remove(selectedItem)
                        fragment.refreshSelection()
                    }
                    return
                }
            }
            if (isAdd) {
                // A new selection without a SIP address is ignored; any other goes to the front of
                // the list.
                if (!item.sip.isNullOrEmpty()) {
                    fragment.selectedItems.add(0, item)
                    fragment.refreshSelection()
                }
            }
        }
    }

    override fun scrollTo(view: View?) {
        // Scrolls vertically until the given view's top edge reaches the top; the x offset stays
        // 0.
        fragment.view!!.findViewById<NestedScrollView>(ViewIds.nestedScrollView).smoothScrollTo(0, view?.top!!)
    }

}
