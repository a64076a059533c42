package app.meeting

import com.torvatix.sjoem.widget.DeleteEditText
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.ui.ids.ViewIds
import io.reactivex.functions.Consumer

/**
 * Ignores the emitted value and compares the field's trimmed text with the keyword of the last
 * accepted result.
 */
class ShareListSearchTextConsumer(private val fragment: ShareListFragment) : Consumer<CharSequence> {
    override fun accept(t: CharSequence?) {
        val searchKeyword = fragment.searchKeyword
        val et_search = fragment.requireView().findViewById<DeleteEditText>(ViewIds.et_search)
        // Leading or trailing spaces alone never count as a new search.
        if (searchKeyword != et_search.text.toString().trim()) {
            fragment.requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).autoRefresh()
        }
    }

}
