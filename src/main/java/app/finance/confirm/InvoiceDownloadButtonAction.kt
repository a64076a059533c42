/*
 * Binds one NormalDialog button to a callback. A tap closes the given dialog and then runs
 * onConfirm within the same click.
 */
package app.finance.confirm

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

class InvoiceDownloadButtonAction(
    val onConfirm: (() -> Unit),
    val dialog: NormalDialog
    ,
    val ref: ArrayList<OnBtnClickL>
) : OnBtnClickL {

    /**
     * The dialog is closed before the action runs.
     */
    override fun onBtnClick() {
        dialog.dismiss()
        onConfirm.invoke()
    }
}
