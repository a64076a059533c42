/*
 * On a successful private-file response, fills a horizontal RecyclerView inside the given root
 * view with one row per returned file. Each row shows the name, size and type icon. It then looks
 * up the file's upload URL in the local download database. Files with no record get a download
 * icon and a click that starts a download. Files with a record open a fragment on click and show
 * an icon chosen by the record's state.
 */
package app.requirement.detail

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.remote.api.ResultSubscriber
import app.util.CacheUtils
import com.torvatix.R
import com.torvatix.m.job.requirement.RespPrivateFileUrlVO
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.download.db.DBManage
import com.torvatix.sjoem.fileTypeForRes

// Private file list result subscriber
class PrivateFileListCallback(
    val owner: QuoteDetailsFragment,
    val root: View
) : ResultSubscriber<RespPrivateFileUrlVO>() {
    override fun onSuccees(data: RespPrivateFileUrlVO) {
        val mList = data.list
        with(root.findViewById<RecyclerView>(R.id.recyclerView_2)) {
            // Item binder runs with the item view as receiver
            val adapter = bind(data.list, R.layout.adapter_quote_details_1) { item, position ->
                this.let {
                    it.findViewById<TextView>(R.id.tv_name_adapter2).text = item.filename
                    it.findViewById<TextView>(R.id.tv_size_adapter2).text =
                        CacheUtils.formatSize(item.filesize * 1000)
                    it.findViewById<ImageView>(R.id.iv_file).setImageResource(item.filename.fileTypeForRes())
                    // The lookup runs on the calling thread each time a row is bound, keyed by the
                    // file's upload URL.
                    val list: List<DBFileVO> = DBManage.query(item.uploadUrl)
                    if (list.isEmpty()) {
                        it.findViewById<ImageView>(R.id.iv_state)
                            .setImageResource(R.drawable.job_demand_file_down)
                        it.findViewById<LinearLayout>(R.id.ll_item_details)
                            .setOnClickListener(PrivateFileDownloadClickListener(this@PrivateFileListCallback, it, item))
                    } else {
                        it.findViewById<LinearLayout>(R.id.ll_item_details)
                            .setOnClickListener(OpenFragmentNavListener(this@PrivateFileListCallback))
                        // Only the first matching record's state is used. States 0, 1 and 3 share
                        // the downloading icon, 2 shows the complete icon, and any other value
                        // sets no state icon.
                        when (list[0].fileState) {
                            0, 1 -> it.findViewById<ImageView>(R.id.iv_state)
                                .setImageResource(R.drawable.job_demand_file_download)
                            2 -> it.findViewById<ImageView>(R.id.iv_state)
                                .setImageResource(R.drawable.job_demand_file_complete)

                            3 -> it.findViewById<ImageView>(R.id.iv_state)
                                .setImageResource(R.drawable.job_demand_file_download)
                        }
                    }
                }
            }
            // Horizontal orientation is set before the manager is handed to the adapter helper.
            LinearLayoutManager(owner.activity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
                adapter.layoutManager(this)
            }
        }
    }
}
