/*
 * Adapts one dialog button to a plain function: a click first dismisses the dialog, then runs the
 * given action.
 */
package app.delivery.dialog

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

class ConfirmButtonListener(val action: () -> Unit,
                            val dialog: NormalDialog,
                            val ref: Ref.ObjectRef<MutableList<OnBtnClickL>>) : OnBtnClickL {
    override fun onBtnClick() {
        dialog.dismiss()
        action.invoke()
    }
}
