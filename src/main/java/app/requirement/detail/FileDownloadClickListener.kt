/*
 * Starts a file download from a requirement detail row, once storage permission is granted and the
 * user confirms. After confirmation, DownloadAction builds a DBFileVO and saves it. It then marks
 * the row's icon as downloading, rebinds the row's click listener, and starts the download.
 * FileStateObserver receives the same DBFileVO through a shared Ref, so progress and the final
 * state are written to that one record. The download's Disposable is handed to the fragment
 * through addSubscribe.
 */
package app.requirement.detail

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.download.api.DownloadRetrofitFactory
import app.ui.ids.ViewIds
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.job.requirement.RespPrivateFileUrlVO
import com.torvatix.sjoem.FileUtils
import com.torvatix.sjoem.SPreference
import com.torvatix.sjoem.download.db.DBFileVO
import com.torvatix.sjoem.download.db.DBManage
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

class FileDownloadClickListener(
    private val outer: RequirementDetailsFragment,
    val itemView: View,
    private val fileInfo: RespPrivateFileUrlVO.X
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Without the hasStoragePermission flag this click only requests external storage and
        // returns, so no download starts until a later click.
        if (!MApplication.hasStoragePermission) {
            // the first argument keeps its default value
            outer.externalStorage(fragment = outer)
            return
        }
        val hostActivity = outer.requireActivity()
        // Labels, actions and colors are all matched by index: 0 is "取消", which only closes; 1 is
        // "下载", which runs DownloadAction.
        val buttons = listOf("取消", "下载").toTypedArray()
        val actions =
            listOf<() -> Unit>({}, DownloadAction()).toTypedArray()
        val color1 = hostActivity.resources.getColor(R.color.T333333)
        val color2 = hostActivity.resources.getColor(R.color.T666666)
        val color3 = intArrayOf(
            hostActivity.resources.getColor(R.color.T333333),
            hostActivity.resources.getColor(R.color.red)
        )
        NormalDialog(hostActivity).apply {
            isTitleShow(true)
            title("温馨提示")
            content("确定要下载吗？")
            style(1)
            titleTextSize(16f)
            titleTextColor(color1)
            btnNum(2)
            contentTextColor(color2)
            contentTextSize(14f)
            if (buttons.isNotEmpty()) {
                btnText(*buttons)
            }
            btnTextColor(*color3)
            val listeners = Ref.ObjectRef<ArrayList<OnBtnClickL>>()
            listeners.element = ArrayList()
            // The wrappers are built in the same order as the actions, and each one dismisses this
            // dialog before its action runs.
            actions.forEach { action ->
                listeners.element.add(DialogActionButton(action, this, listeners))
            }
            if (listeners.element.isNotEmpty()) {
                setOnBtnClickL(*listeners.element.toTypedArray())
            }
        }.show()
    }

    /**
     * Runs on the confirm button. It is an inner class so it can read fileInfo, itemView and outer
     * from the listener that created it.
     */
    inner class DownloadAction : () -> Unit {
        /**
         * Exposes the enclosing listener so FileStateObserver can reach itemView and update the
         * row icon when the download finishes.
         */
        val clickListener: FileDownloadClickListener
            get() = this@FileDownloadClickListener

        override fun invoke() {
            // The Ref is shared with FileStateObserver, so its progress and state changes act on
            // this same record object.
            val fileRef = Ref.ObjectRef<DBFileVO>().apply {
                element = DBFileVO().apply {
                    uploadUrl = fileInfo.uploadUrl
                    filename = fileInfo.filename
                    url = fileInfo.url
                    // Uses the "pathDir" preference, or FileUtils.getCachePath() when that key is
                    // not stored.
                    path = SPreference.preferences
                        .getString("pathDir", FileUtils.getCachePath())
                    // Combines the URL's hashCode with the file name, e.g. a hashCode of -42 and
                    // "a.pdf" give "-42_a.pdf".
                    hashName = "${fileInfo.uploadUrl.hashCode()}_${fileInfo.filename}"
                    // Multiplied by 1000 and stored as a Long, e.g. a filesize of 3 becomes 3000;
                    // onProgress later replaces it with totalByteSize.
                    filesize = fileInfo.filesize.times(1000).toLong()
                    businessType =
                        outer.fileSignBackRequest.type
                }
            }
            // The record is saved before the download starts, so the observer's DBManage.update
            // calls have a stored record to change.
            DBManage.save(fileRef.element!!)
            itemView.findViewById<ImageView>(ViewIds.iv_file_state).setImageResource(
                R.drawable.job_demand_file_download
            )
            itemView.findViewById<LinearLayout>(ViewIds.ll_item_details).apply {
                // After this, a click on the row's details area goes to
                // OrderRequirementMineListener for the outer fragment.
                setOnClickListener(OrderRequirementMineListener(outer))
            }
            val disposable =
                DownloadRetrofitFactory.instance.downloadFile(
                    fileRef.element!!,
                    FileStateObserver(this@DownloadAction, fileRef)
                )
            outer.addSubscribe(
                disposable
            )
        }
    }
}
