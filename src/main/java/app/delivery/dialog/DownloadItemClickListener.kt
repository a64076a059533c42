/*
 * Handles a click on a file row. Without storage permission it asks the owner fragment to request
 * it and stops. Otherwise it shows a cancel/download dialog. Confirming builds a DBFileVO for the
 * item, saves it with DBManage and switches the row's icon to the downloading state. It then
 * rebinds the row's detail area and starts the download through DownloadRetrofitFactory, with a
 * DownloadStateObserver that shares the same record through fileRef. The subscription goes to the
 * owner via addSubscribe.
 */
package app.delivery.dialog

import android.view.Gravity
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

/**
 * 文件条目点击：确认后保存下载记录并开始下载
 */
class DownloadItemClickListener(val owner: RequirementDetailsFragment,
                                val itemView: View,
                                val item: RespPrivateFileUrlVO.X)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!MApplication.hasStoragePermission) {
            owner.externalStorage(fragment = owner)
            return
        }
        // 文件下载
        val colorRes =
            owner._mActivity.resources.getColor(R.color.T333333)
        val colors = intArrayOf(
            owner._mActivity.resources.getColor(R.color.T333333),
            owner._mActivity.resources.getColor(R.color.red)
        )
        val colorTxt =
            owner._mActivity.resources.getColor(R.color.T666666)
        val buttons = arrayOf("取消", "下载")
        // The first action is empty, so the first button only dismisses; the second runs the
        // download.
        val actions = arrayOf<() -> Unit>({}, {
            // The record is kept in a shared box so the observer updates the same object that was
            // saved here.
            val fileRef = Ref.ObjectRef<DBFileVO>()
            fileRef.element = DBFileVO().apply {
                uploadUrl = item.uploadUrl
                filename = item.filename
                url = item.url
                path = SPreference.findPreference("pathDir",
                    FileUtils.getCachePath())
                // Combines the upload URL's hash code with the file name; a hash of -987 and name
                // a.pdf give -987_a.pdf.
                hashName = "${item.uploadUrl.hashCode()}_${item.filename}"
                // The item's size is scaled by 1000 and converted to Long; a value of 3 is stored
                // as 3000.
                filesize = (item.filesize * 1000).toLong()
                businessType = owner.signBackVo.type
            }
            DBManage.save(fileRef.element)
            // 修改ui显示状态
            itemView.findViewById<ImageView>(ViewIds.iv_file_state)
                .setImageResource(R.drawable.job_demand_file_download)
            // From now on, taps on the row's detail area go to MineEntryClickListener.
            itemView.findViewById<LinearLayout>(ViewIds.ll_item_details)
                .setOnClickListener(MineEntryClickListener(this@DownloadItemClickListener))
            // 实际文件下载
            owner.addSubscribe(DownloadRetrofitFactory.instance.downloadFile(fileRef.element, DownloadStateObserver(this@DownloadItemClickListener, fileRef)))
        })

        val dialog = NormalDialog(owner._mActivity)
        dialog.isTitleShow(true)
        dialog.title("温馨提示")
        dialog.content("确定要下载吗？")
        dialog.style(Gravity.CENTER_HORIZONTAL)
        dialog.titleTextSize(16f)
        dialog.titleTextColor(colorRes)
        dialog.btnNum(2)
        dialog.contentTextColor(colorTxt)
        dialog.contentTextSize(14f)
        if (buttons.isNotEmpty()) dialog.btnText(*buttons)
        dialog.btnTextColor(*colors)

        var listeners = mutableListOf<OnBtnClickL>()
        actions.forEach {
            listeners.add(DownloadButtonListener(it, dialog, Ref.ObjectRef<MutableList<OnBtnClickL>>().apply { element = listeners }))
        }
        if (listeners.isNotEmpty()) {
            dialog.setOnBtnClickL(*listeners.toTypedArray())
        }
        dialog.show()
    }
}
