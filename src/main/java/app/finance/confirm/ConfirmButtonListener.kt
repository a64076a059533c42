package app.finance.confirm

import f.e.b.b.a_2
import f.e.b.d.d_2

class ConfirmButtonListener(
    val action: () -> Unit,
    val dialog: d_2,
    val state: ArrayList<a_2>
) :
    a_2 {
    /**
     * The dialog is dismissed before the action runs.
     */
    override fun onBtnClick() {
        dialog.dismiss()
        action()
    }
}
