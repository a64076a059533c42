package app.conf.listeners

import app.ui.dialog.callback.DialogButtonListener
import app.ui.dialog.widget.MessageDialog
import kotlin.jvm.internal.Ref

class ConfirmDialogListener(
    val callback: (() -> Unit), val dialog: MessageDialog, val resultRef: Ref.ObjectRef<*>
) : DialogButtonListener {
    override fun onBtnClick() {
        // The dialog is dismissed before the callback runs.
        dialog.dismiss()
        callback()
    }
}
