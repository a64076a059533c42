package app.meeting.ui

import f.e.b.b.a_2
import f.e.b.d.d_2
import kotlin.jvm.internal.Ref

class CancelDialogListener(
        val onConfirm: () -> Unit,
        val dialog: d_2,
        val holder: Ref.ObjectRef<*>
) : a_2 {
    override fun onBtnClick() {
        // Dismisses first, so onConfirm always runs after the dialog closes.
        dialog.dismiss()
        onConfirm.invoke()

    }

}
