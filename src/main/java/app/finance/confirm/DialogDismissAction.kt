/*
 * Button handler that closes its NormalDialog and then invokes the supplied callback, in that
 * order.
 */
package app.finance.confirm

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

class DialogDismissAction(
        val callback: () -> Unit,
        val dialog: NormalDialog,
        val buttons: ArrayList<OnBtnClickL>
) : OnBtnClickL{
    override fun onBtnClick() {
        dialog!!.dismiss()
        callback()
    }

}
