/*
 * Handles a click that downloads an invoice from the detail fragment. When storage permission is
 * missing it asks for it and stops, and the user has to tap again. Otherwise it shows a two-button
 * confirmation dialog whose second button calls the fragment's exportExcel with the invoice id and
 * codeId. The button texts, colours and actions are parallel arrays matched by index.
 */
package app.finance.confirm

import android.view.View
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.job.finance.ApplyInvoiceVO
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

class InvoiceDownloadClickListener(
    val fragment: ApplyInvoiceDetailFragment,
    val invoice: ApplyInvoiceVO.ApplyInvoiceList
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (MApplication.hasStoragePermission.not()) {
            fragment.externalStorage(fragment = fragment)
            return
        }

        val hostActivity = fragment._mActivity
        val content = "确定要下载" + fragment.title + "吗？"
        val buttonTexts = arrayOf("取消", "下载")
        // Index 0 is the cancel button, whose action does nothing; index 1 is download.
        val actions = arrayOf<() -> Unit>(
            {},
            {
                // invoice.id must be non-null here, or the !! throws when download is tapped.
                var id = invoice.id!!
                fragment.exportExcel(id, invoice.codeId)
            })
        val primaryColor = hostActivity.resources.getColor(R.color.T333333)
        val secondaryColor = hostActivity.resources.getColor(R.color.T666666)
        val buttonColors = intArrayOf(
            hostActivity.resources.getColor(R.color.T333333),
            hostActivity.resources.getColor(R.color.red)
        )
        val dialog = NormalDialog(hostActivity)
        dialog.isTitleShow(true)
        dialog.title("温馨提示")
        dialog.content(content)
        dialog.style(1)
        dialog.titleTextSize(16.0f)
        dialog.titleTextColor(primaryColor)
        dialog.btnNum(2)
        dialog.contentTextColor(secondaryColor)
        dialog.contentTextSize(14.0f)
        if (buttonTexts.isNotEmpty()) {
            dialog.btnText(*buttonTexts)
        }
        dialog.btnTextColor(*buttonColors)
        // one click listener per button, each dismissing the dialog before running its action
        val listeners = ArrayList<OnBtnClickL>()
        for (action in actions) {
            // Every button action gets the same listeners list along with the dialog and its own
            // action.
            listeners.add(InvoiceDownloadButtonAction(action, dialog, listeners))
        }
        if (listeners.isNotEmpty()) {
            dialog.setOnBtnClickL(*listeners.toTypedArray())
        }
        dialog.show()
    }
}
