package app.finance.confirm

import f.e.b.b.a_2
import f.e.b.d.d_2

class CancelReturnButtonListener(
    val action: () -> Unit,
    val dialog: d_2,
    val items: ArrayList<a_2>
) : a_2 {
    /**
     * Dismisses first, so the action runs once the dialog has closed.
     */
    override fun onBtnClick() {
        dialog.dismiss();
        action.invoke()
    }
}
