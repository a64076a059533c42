package app.delivery.dialog

import kotlin.jvm.internal.Ref

/**
 * Dismisses the dialog before running the confirm action.
 */
class DialogButtonListener(val onConfirm: () -> Unit, val dialog: f.e.b.d.d_2, val holder: Ref.ObjectRef<*>) : f.e.b.b.a_2 {
    override fun onBtnClick() {
        dialog.dismiss()
        onConfirm.invoke()
    }
}
