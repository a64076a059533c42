/*
 * Reloads the search list when the debounced, trimmed search-box text differs from the fragment's
 * last keyword, so retyping identical text triggers no reload.
 */
package app.meeting

import com.torvatix.sjoem.widget.DeleteEditText
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import io.reactivex.functions.Consumer

import app.ui.ids.ViewIds

class SearchTextConsumer(private val holder: SearchListFragment): Consumer<CharSequence> {
    override fun accept(t: CharSequence?) {
        if(holder.keyword != holder.requireView().findViewById<DeleteEditText>(ViewIds.et_search).text.toString().trim()) {
            val refreshLayout: SmartRefreshLayout = holder.requireView().findViewById(ViewIds.refreshLayout)
            refreshLayout.autoRefresh()
        }
    }
}
