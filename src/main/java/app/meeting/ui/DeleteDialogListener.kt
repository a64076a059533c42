/*
 * Button handler for a NormalDialog that first dismisses the dialog, then runs the onConfirm
 * callback.
 */
package app.meeting.ui

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

class DeleteDialogListener(
        val onConfirm: () -> Unit,
        val dialog: NormalDialog,
        val holder: Ref.ObjectRef<*>
) : OnBtnClickL {
    override fun onBtnClick() {
        dialog.dismiss()
        onConfirm.invoke()

    }

}
