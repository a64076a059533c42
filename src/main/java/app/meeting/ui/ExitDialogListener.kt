/*
 * Button handler for a NormalDialog that first dismisses the dialog, then runs the onConfirm
 * callback.
 */
package app.meeting.ui

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

class ExitDialogListener(
        val onConfirm: () -> Unit,
        val dialog: NormalDialog,
        val holder: ArrayList<out OnBtnClickL>
) : OnBtnClickL {
    override fun onBtnClick() {
        dialog.dismiss()
        onConfirm.invoke()
    }

}
