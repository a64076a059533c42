package app.meeting.ui

import f.e.b.b.a_2
import f.e.b.d.d_2
import kotlin.jvm.internal.Ref

class LogoutDialogListener(
        val onConfirm: () -> Unit,
        val dialog: d_2,
        val holder: Ref.ObjectRef<*>
) : a_2 {
    override fun onBtnClick() {
        // Dismiss precedes onConfirm, so the callback never sees it open.
        dialog.dismiss()
        onConfirm.invoke()

    }

}
