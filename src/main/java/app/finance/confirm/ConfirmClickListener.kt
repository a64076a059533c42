package app.finance.confirm

import app.dialog.MessageDialog
import app.dialog.listener.DialogButtonListener
import com.torvatix.sjoem.download.db.DBFileVO

class ConfirmClickListener(private val onConfirm: () -> Unit, private val dialog: MessageDialog, private val ref: DBFileVO) : DialogButtonListener {
    override fun onBtnClick() {
        // Dismissed first, so the callback always runs with the dialog already closed.
        dialog.dismiss()
        onConfirm()
    }
}
