package app.finance.confirm

import f.e.b.b.a_2
import f.e.b.d.d_2

class DialogConfirmAction(
        val callback: () -> Unit,
        val dialog: d_2,
        val buttons: ArrayList<a_2>
) : a_2 {
    /**
     * Closes the dialog first, so it is already gone if callback throws.
     */
    override fun onBtnClick() {
        dialog!!.dismiss()
        callback()
    }
}
