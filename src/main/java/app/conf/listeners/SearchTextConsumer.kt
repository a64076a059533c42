/*
 * Receives each debounced change of the search text and triggers a list refresh when the trimmed
 * input differs from the fragment's last searched name.
 */
package app.conf.listeners

import com.torvatix.R
import com.torvatix.sjoem.widget.DeleteEditText
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.functions.Consumer

class SearchTextConsumer(private val meetingListFragment: app.conf.listeners.InviteAccountFragment) : Consumer<CharSequence> {
    override fun accept(charSequence: CharSequence) {
        // reload only when the input differs from the last searched name
        if (meetingListFragment.lastSearchName != meetingListFragment.requireView().findViewById<DeleteEditText>(
                R.id.et_search).text.toString().trim()) {
            meetingListFragment.view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.autoRefresh()
        }
    }
}
