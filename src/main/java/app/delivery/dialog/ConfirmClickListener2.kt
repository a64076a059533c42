package app.delivery.dialog

import dialogkit.listener.DialogButtonListener
import dialogkit.widget.MessageDialog
import kotlin.jvm.internal.Ref

class ConfirmClickListener2(
    private val onConfirm: () -> Unit,
    private val dialog: MessageDialog,
    private val result: Ref.ObjectRef<Boolean>
) : DialogButtonListener {
    /**
     * Dismisses the dialog first, then runs onConfirm.
     */
    override fun onBtnClick() {
        dialog.dismiss()
        onConfirm()

    }


}
