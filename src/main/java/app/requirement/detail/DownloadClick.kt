/*
 * Handles a tap on a download/apply record by asking for confirmation before exporting it. Without
 * storage permission, it only asks the fragment to request the permission and stops. Otherwise it
 * builds a two-button NormalDialog whose buttons are wired, in order, to a no-op and to the
 * fragment's exportExcel call for this record.
 */
package app.requirement.detail

import android.view.View
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.job.ApplyReturnVO
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

// Download/apply record list item click handler
class DownloadClick(
    val page: ReturnDetailFragment,
    val applyItem: ApplyReturnVO.ApplyReturnList,
): View.OnClickListener{
    override fun onClick(it: View?) {
        if (!MApplication.hasStoragePermission) {
            // No external storage permission — request it
            page.externalStorage(null, page)
            // Returning here means a tap made before permission is granted never opens the dialog;
            // the user must tap again afterwards.
            return
        }

        val mAtivity = page._mActivity
        val content = "确定要下载${page.title}吗"
        val btnTexts = arrayOf("取消", "下载")
        // Index 0 pairs with the first button text and does nothing; index 1 pairs with the second
        // and exports using the record's id and applyCodeId.
        val actions = arrayOf<() -> Unit>(DownloadNoOp, {
            page.exportExcel(applyItem.id, applyItem.applyCodeId)
        })
        val titleColor = mAtivity.resources.getColor(R.color.T333333)
        val contentColor = mAtivity.resources.getColor(R.color.T666666)
        val btnColors = intArrayOf(mAtivity.resources.getColor(R.color.T333333), mAtivity.resources.getColor(R.color.red))
        val dialog = NormalDialog(mAtivity)
        dialog.isTitleShow(true)
        dialog.title("温馨提示")
        dialog.content(content)
        dialog.style(1)
        dialog.titleTextSize(16.0f)
        dialog.titleTextColor(titleColor)
        dialog.btnNum(2)
        dialog.contentTextColor(contentColor)
        dialog.contentTextSize(14.0f)
        if (btnTexts.isNotEmpty()) {
            dialog.btnText(*btnTexts)
        }
        dialog.btnTextColor(*btnColors)
        val listeners = ArrayList<OnBtnClickL>()
        for (action in actions) {
            // Each listener dismisses the dialog before running its action, so the export starts
            // only after the dialog has closed.
            listeners.add(DownloadButtonClick(action, dialog, listeners))
        }
        if (listeners.isNotEmpty()) {
            dialog.setOnBtnClickL(*listeners.toTypedArray())
        }
        dialog.show()
    }
}
