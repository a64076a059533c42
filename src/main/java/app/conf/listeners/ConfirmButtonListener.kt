package app.conf.listeners

import f.e.b.b.a_2
import f.e.b.d.d_2
import kotlin.jvm.internal.Ref

class ConfirmButtonListener(
    val action: Function0<Unit>,
    val dialog: d_2,
    val buttonRef: Ref.ObjectRef<MutableList<a_2>>
) : a_2 {

    /**
     * Dismisses first, so the dialog is closed even if the action throws.
     */
    override fun onBtnClick() {
        dialog.dismiss()
        action()
    }
}
