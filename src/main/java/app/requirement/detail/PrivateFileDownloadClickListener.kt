/*
 * Handles a tap on a private file's row in the requirement details. Without storage permission it
 * hands over to the owner's externalStorage. Otherwise a two-button confirm dialog opens.
 * Confirming stores a download record, marks the row as downloading, points the row at
 * OpenFragmentClickListener and starts the download, which DownloadStateObserver tracks through
 * the shared record holder. The owner holds the download's subscription.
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

class PrivateFileDownloadClickListener(val adapter: PrivateFileListCallback, val itemView: View, val data: RespPrivateFileUrlVO.X) : View.OnClickListener {
  override fun onClick(v: View?) {
    // When MApplication.hasStoragePermission is false, the owner's externalStorage is called and no dialog is
    // shown.
    if (!MApplication.hasStoragePermission) {
      adapter.owner.externalStorage(fragment = adapter.owner)
    } else {
      // The host activity is both the dialog's context and the source of its colors.
      val wrapper = adapter.owner.hostActivity
      // Two labels for btnNum(2) below, matched by index to actionArr's two lambdas.
      val array = arrayOf("取消", "下载")
      // Index-aligned with array: the first entry cancels and the second starts the download.
      val actionArr: Array<() -> Unit> = arrayOf({}, {
        // The holder, not the bare record, goes to DownloadStateObserver, so the observer and this
        // lambda work on the same record.
        val dbFileVO = Ref.ObjectRef<DBFileVO>()
        dbFileVO.element = DBFileVO()
        dbFileVO.element.uploadUrl = data.uploadUrl
        dbFileVO.element.filename = data.filename
        dbFileVO.element.url = data.url
        // Falls back to the cache path when no "pathDir" preference is stored.
        dbFileVO.element.path = SPreference.preferences.getString("pathDir", FileUtils.getCachePath())
        // Prefixing the url's hash keeps the file name but distinguishes same-named files from
        // different urls.
        dbFileVO.element.hashName = data.uploadUrl.hashCode().toString() + "_" + data.filename
        // Scaled by 1000 and converted to Long, e.g. 3 gives 3000.
        dbFileVO.element.filesize = (data.filesize * 1000).toLong()
        dbFileVO.element.businessType = "OFFER"
        // Saved before the request starts, so the observer's later update calls act on a stored
        // record.
        DBManage.save(dbFileVO.element)
        itemView.findViewById<ImageView>(ViewIds.iv_state).setImageResource(R.drawable.job_demand_file_download)
        // After a download starts, the row's click is switched to OpenFragmentClickListener.
        itemView.findViewById<LinearLayout>(ViewIds.ll_item_details).setOnClickListener(OpenFragmentClickListener(adapter.owner))
        // addSubscription hands the download's subscription to the owner. The record saved above
        // is the download's input.
        adapter.owner.addSubscription(DownloadRetrofitFactory.instance.downloadFile(dbFileVO.element, DownloadStateObserver(this@PrivateFileDownloadClickListener, dbFileVO)))
      })
      val textColor1 = wrapper.resources.getColor(R.color.T333333)
      val cancleColor = wrapper.resources.getColor(R.color.T666666)
      // One color per button, in label order: the cancel label gets T333333 and the download label
      // gets red.
      val textColor2 = intArrayOf(wrapper.resources.getColor(R.color.T333333), wrapper.resources.getColor(R.color.red))
      val dialog = NormalDialog(wrapper).apply {
        isTitleShow(true)
        title("温馨提示")
        content("确定要下载吗？")
        style(1)
        titleTextSize(16f)
        titleTextColor(textColor1)
        btnNum(2)
        contentTextColor(cancleColor)
        contentTextSize(14f)
        if (array.isNotEmpty()) btnText(*array)
        btnTextColor(*textColor2)
      }
      // Each DialogActionFirst gets its action, the dialog and this shared list, which is complete
      // before the dialog shows.
      val buttonLists = Ref.ObjectRef<ArrayList<OnBtnClickL>>()
      buttonLists.element = ArrayList()
      for (action in actionArr) {
        // One handler per action, in the same order as the button labels.
        buttonLists.element.add(DialogActionFirst(action, dialog, buttonLists))
      }

      if (buttonLists.element.isNotEmpty()) dialog.setOnBtnClickL(*buttonLists.element.toTypedArray())
      dialog.show()
    }
  }
}
