package app.meeting.ui

import f.e.b.b.a_2
import f.e.b.d.d_2
import kotlin.jvm.internal.Ref

class ExitDialogListener(
        val onConfirm: () -> Unit,
        val dialog: d_2,
        val holder: Ref.ObjectRef<*>
) : a_2 {
    override fun onBtnClick() {
        // Closes the dialog before invoking onConfirm, keeping that order fixed.
        dialog.dismiss()
        onConfirm.invoke()
    }

}
