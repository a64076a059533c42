/*
 * Handles a click on an invoice sign record shown by MineFragment. Without storage permission it
 * asks for that permission through externalStorage. With permission it opens a two-button
 * confirmation dialog, and the second button calls downloadExcel with the record's id and codeId.
 */
package app.finance.confirm

import android.view.View
import com.torvatix.R
import com.torvatix.base.MApplication
import com.torvatix.m.job.finance.ApplyInvoiceSignVO
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

class InvoiceSignClickListener(
    private val fragment: MineFragment,
    private val invoiceSign: ApplyInvoiceSignVO.ApplyInvoiceSignList
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!MApplication.hasStoragePermission) {
            fragment.externalStorage(fragment = fragment)
        } else {
            val context = fragment._mActivity
            val content = "确定要下载${fragment.title}吗"
            val buttons = arrayOf<String>()
            // Actions line up with the buttons by index: the first only closes the dialog and the
            // second starts the download; id!! throws if the record has no id.
            val actions = arrayOf<() -> Unit>({}, {
                fragment.downloadExcel(invoiceSign.id!!, invoiceSign.codeId)
            })
            val titleColor = context.resources.getColor(R.color.T333333)
            val contentColor = context.resources.getColor(R.color.T666666)
            val buttonColors = intArrayOf(
                context.resources.getColor(R.color.T333333),
                context.resources.getColor(R.color.red)
            )
            // Tip dialog: title, message, text sizes and colors, two buttons
            val dialog = NormalDialog(context)
            dialog.isTitleShow(true)
            dialog.title("温馨提示")
            dialog.content(content)
            dialog.style(1)
            dialog.titleTextSize(16.0f)
            dialog.titleTextColor(titleColor)
            dialog.btnNum(2)
            dialog.contentTextColor(contentColor)
            dialog.contentTextSize(14.0f)
            // buttons is empty here, so btnText is never called.
            if (buttons.isNotEmpty()) {
                dialog.btnText(*buttons)
            }
            dialog.btnTextColor(*buttonColors)
            // One click listener per button, in the order of the actions
            val listeners = ArrayList<OnBtnClickL>()
            for (action in actions) {
                // Every button runs its action first and then dismisses the dialog.
                listeners.add(OnBtnClickL {
                    action()
                    dialog.dismiss()
                })
            }
            if (listeners.isNotEmpty()) {
                dialog.setOnBtnClickL(*listeners.toTypedArray())
            }
            dialog.show()
        }
    }
}
