package app.requirement.detail

import f.e.b.b.a_2
import f.e.b.d.d_2

/**
 * Button handler that closes its dialog and then runs one action.
 */
class DialogConfirmAction(val action: () -> Unit, val dialog: d_2, val pending: ArrayList<a_2>) : a_2 {
    override fun onBtnClick() {
        // Dismissed before the action runs, so the dialog is already closed even if the action
        // throws.
        dialog.dismiss()
        action.invoke()
    }
}
