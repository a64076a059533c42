package app.meeting.ui

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

class LogoutDialogListener(
        val onConfirm: () -> Unit,
        val dialog: NormalDialog,
        val holder: Ref.ObjectRef<*>
) : OnBtnClickL {
    override fun onBtnClick() {
        // Dismiss precedes onConfirm, so the callback never sees it open.
        dialog.dismiss()
        onConfirm.invoke()

    }

}
