/*
 * Handles a click that downloads one statement item as Excel. Without storage permission it only
 * asks the owning fragment to request it. Otherwise it opens a two-button confirmation dialog; the
 * second button calls the owner's downloadExcel with the item's id and codeId. Each action is
 * wrapped in a ConfirmButtonListener, which dismisses the dialog before running it, and the
 * listeners are passed in the same order as the button texts.
 */
package app.finance.confirm

import android.view.View
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.job.finance.ApplyStateVO.ApplyStateList
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

class ApplyDownloadClickListener(
    val owner: ApplyStatementDetailFragment,
    val item: ApplyStateList
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Without permission this click ends after the request, and no dialog is shown.
        if (!MApplication.hasStoragePermission) {
            owner.externalStorage(fragment = owner)
            return
        }
        val context = owner.activity!!
        val content = "确定要下载${owner.title}吗"
        val buttonTexts = arrayOf("取消", "下载")
        // Index matches the button texts: index 0 (cancel) does nothing and index 1 (download)
        // starts the download.
        val actions = arrayOf<() -> Unit>(
            {},
            {
                item.id!!.let { owner.downloadExcel(it, item.codeId) }
            }
        )
        val titleColor = context.resources.getColor(R.color.T333333)
        val contentColor = context.resources.getColor(R.color.T666666)
        val buttonColors = intArrayOf(
            context.resources.getColor(R.color.T333333),
            context.resources.getColor(R.color.red)
        )
        // Ask for confirmation before downloading; every button closes the dialog first
        val dialog = NormalDialog(context)
        dialog.isTitleShow(true)
        dialog.title("温馨提示")
        dialog.content(content)
        dialog.style(1)
        dialog.titleTextSize(16f)
        dialog.titleTextColor(titleColor)
        dialog.btnNum(2)
        dialog.contentTextColor(contentColor)
        dialog.contentTextSize(14f)
        if (buttonTexts.isNotEmpty()) {
            dialog.btnText(*buttonTexts)
        }
        dialog.btnTextColor(*buttonColors)
        val listeners = ArrayList<OnBtnClickL>()
        for (action in actions) {
            listeners.add(ConfirmButtonListener(action, dialog, listeners))
        }
        if (listeners.isNotEmpty()) {
            dialog.setOnBtnClickL(*listeners.toTypedArray())
        }
        dialog.show()
    }
}
