package app.finance.confirm

import android.view.View
import com.torvatix.R
import com.torvatix.sjoem.NoDoubleClickListener
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

internal class ConfirmDialogClickListener(val fragment: ApplyInvoiceDetailFragment) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View) {
        val context = fragment._mActivity
        // Callbacks pair by index with buttonColors. The first button only closes the dialog. The
        // second, shown in red, also sets the order state to "2".
        val callbacks = arrayOf<() -> Unit>({
        }, {
            fragment.changeOrderState("2")
        })
        val titleColor = context.resources.getColor(R.color.T333333)
        val contentColor = context.resources.getColor(R.color.T666666)
        val buttonNames = arrayOf<String>()
        val buttonColors = intArrayOf(context.resources.getColor(R.color.T333333), context.resources.getColor(R.color.red))
        val dialog = NormalDialog(context)
        dialog.b(true)
        dialog.b("确认信息")
        dialog.a("请仔细核对信息，确保信息无误!")
        dialog.d(1)
        dialog.e(16f)
        dialog.c(titleColor)
        dialog.a(2)
        dialog.b(contentColor)
        dialog.d(14f)
        if (buttonNames.isNotEmpty()) {
            dialog.a(*buttonNames)
        }
        dialog.a(*buttonColors)
        // one click handler per button, each closing the dialog before its callback
        val buttons = ArrayList<OnBtnClickL>()
        for (callback in callbacks) {
            buttons.add(DialogConfirmAction(callback, dialog, buttons))
        }
        if (buttons.isNotEmpty()) {
            dialog.a(*buttons.toTypedArray())
        }
        dialog.show()
    }
}
