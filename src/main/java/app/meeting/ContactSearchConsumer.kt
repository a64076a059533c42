/*
 * Auto-refreshes the refresh layout of InviteSearchFragment on each search text event, but only
 * when the trimmed text in its search field differs from the fragment's lastSearchName; the event
 * value itself is never read.
 */
package app.meeting

import com.torvatix.sjoem.widget.DeleteEditText
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.ui.ids.ViewIds
import io.reactivex.functions.Consumer

class ContactSearchConsumer(private val fragment: InviteSearchFragment) : Consumer<CharSequence> {
    override fun accept(t: CharSequence?) {
        val lastSearchName = fragment.lastSearchName
        val et_search = fragment.requireView().findViewById<DeleteEditText>(ViewIds.et_search)
        if (lastSearchName != et_search.text.toString().trim()) {
            fragment.requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)?.autoRefresh()
        }
    }

}
