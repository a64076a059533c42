/*
 * Button handler for a NormalDialog that dismisses the dialog first and then runs the supplied
 * confirm callback.
 */
package app.finance.confirm

import com.flyco.dialog.widget.NormalDialog
import com.flyco.dialog.listener.OnBtnClickL
import com.torvatix.sjoem.download.db.DBFileVO

class ConfirmClickListener(private val onConfirm: () -> Unit, private val dialog: NormalDialog, private val ref: DBFileVO) : OnBtnClickL {
    override fun onBtnClick() {
        dialog.dismiss()
        onConfirm()
    }
}
