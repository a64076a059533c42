package app.finance.confirm

import f.e.b.b.a_2
import f.e.b.d.d_2

class DialogButtonAction2(
    val onConfirm: (() -> Unit),
    val dialog: d_2
    ,
    val ref: ArrayList<a_2>
) : a_2 {

    /**
     * The dialog is closed before the action runs.
     */
    override fun onBtnClick() {
        dialog.dismiss()
        onConfirm.invoke()
    }
}
