/*
 * Shows a two-button NormalDialog asking the user to check the information before confirming. The
 * callbacks array supplies one action per button, in order: the first does nothing beyond closing
 * the dialog, and the second asks the owning fragment to request order state "2". Each callback is
 * wrapped in a DialogConfirmAction, so every button dismisses the dialog before its action runs.
 */
package app.finance.confirm

import android.view.View
import com.torvatix.R
import com.torvatix.sjoem.NoDoubleClickListener
import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

internal class ConfirmDialogClickListener(val fragment: ApplyInvoiceDetailFragment) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View) {
        val context = fragment._mActivity
        // Position matters: callback index i is attached to button i, so the second entry is the
        // one that changes state.
        val callbacks = arrayOf<() -> Unit>({
        }, {
            fragment.requestOrderState("2")
        })
        val titleColor = context.resources.getColor(R.color.T333333)
        val contentColor = context.resources.getColor(R.color.T666666)
        val buttonNames = arrayOf<String>()
        // Colors follow the same button order as callbacks: gray for the do-nothing button, red
        // for the confirming one.
        val buttonColors = intArrayOf(context.resources.getColor(R.color.T333333), context.resources.getColor(R.color.red))
        val dialog = NormalDialog(context)
        dialog.isTitleShow(true)
        dialog.title("确认信息")
        dialog.content("请仔细核对信息，确保信息无误!")
        dialog.style(1)
        dialog.titleTextSize(16f)
        dialog.titleTextColor(titleColor)
        dialog.btnNum(2)
        dialog.contentTextColor(contentColor)
        dialog.contentTextSize(14f)
        if (buttonNames.isNotEmpty()) {
            dialog.btnText(*buttonNames)
        }
        dialog.btnTextColor(*buttonColors)
        // one click handler per button, each closing the dialog before its callback
        val buttons = ArrayList<OnBtnClickL>()
        for (callback in callbacks) {
            buttons.add(DialogConfirmAction(callback, dialog, buttons))
        }
        if (buttons.isNotEmpty()) {
            dialog.setOnBtnClickL(*buttons.toTypedArray())
        }
        dialog.show()
    }
}
