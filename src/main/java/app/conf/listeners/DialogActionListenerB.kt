package app.conf.listeners

import app.dialog.DialogButtonListener
import app.dialog.MessageDialog
import kotlin.jvm.internal.Ref

/**
 * Dismisses the dialog first, then runs the callback, so the callback can show another dialog.
 */
public class DialogActionListenerB(
    private val callback: () -> Unit,
    private val dialog: MessageDialog,
    private val ref: Ref.ObjectRef<Boolean>
) : DialogButtonListener {
    override fun onBtnClick() {
        dialog.dismiss()
        callback.invoke()
    }
}
