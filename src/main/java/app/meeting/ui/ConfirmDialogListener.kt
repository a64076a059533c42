package app.meeting.ui

import f.e.b.b.a_2
import f.e.b.d.d_2
import kotlin.jvm.internal.Ref

class ConfirmDialogListener(
        val onConfirm: () -> Unit,
        val dialog: d_2,
        val holder: Ref.ObjectRef<*>
) : a_2 {
    override fun onBtnClick() {
        // The dialog closes before onConfirm runs, even if onConfirm throws.
        dialog.dismiss()
        onConfirm.invoke()

    }

}
