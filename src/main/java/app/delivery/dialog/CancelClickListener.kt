package app.delivery.dialog

import dialogkit.listener.DialogButtonListener
import dialogkit.widget.MessageDialog
import kotlin.jvm.internal.Ref

class CancelClickListener(
    private val onCancel: () -> Unit,
    private val dialog: MessageDialog,
    private val result: Ref.ObjectRef<Boolean>
) : DialogButtonListener {
    /**
     * Dismisses the dialog first, then runs onCancel.
     */
    override fun onBtnClick() {
        dialog.dismiss()
        onCancel()
    }
}
