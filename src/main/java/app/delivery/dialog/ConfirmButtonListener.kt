package app.delivery.dialog

import f.e.b.b.a_2
import f.e.b.d.d_2
import kotlin.jvm.internal.Ref

class ConfirmButtonListener(val action: () -> Unit,
                            val dialog: d_2,
                            val ref: Ref.ObjectRef<MutableList<a_2>>) : a_2 {
    /**
     * Dismisses first, so the dialog closes even if the action throws.
     */
    override fun onBtnClick() {
        dialog.dismiss()
        action.invoke()
    }
}
