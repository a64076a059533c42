package app.home.view

import f.e.b.b.a_2
import f.e.b.d.d_2

class OverlayButtonListener(
    val action: () -> Unit,
    val dialog: d_2,
    val buttons: ArrayList<a_2>
) : a_2 {
    /**
     * Dismisses the dialog before running the action, so every button closes it.
     */
    override fun onBtnClick() {
        dialog.dismiss()
        action()
    }
}
