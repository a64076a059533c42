package app.requirement.detail

import f.e.b.b.a_2
import f.e.b.d.d_2

// Withdraw dialog button click — dismisses dialog, runs action
class WithdrawButtonClick(
    val action: () -> Unit,
    val dialog: d_2,
    val buttons: MutableList<a_2>,
) : a_2 {
    /**
     * Dismiss first so the dialog closes no matter which action follows, including the no-op.
     */
    override fun onBtnClick() {
        dialog.dismiss()
        action()
    }
}
