/*
 * Dismisses the given dialog and then runs the callback when its button is clicked.
 */
package app.conf.listeners

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

class CancelDialogListener(
    val callback: (() -> Unit), val dialog: NormalDialog, val resultRef: Ref.ObjectRef<*>
) : OnBtnClickL {
    override fun onBtnClick() {
        dialog.dismiss()
        callback()
    }
}
