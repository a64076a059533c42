package app.address.edit

import f.e.b.b.a_2
import f.e.b.d.d_2

class DeleteDialogItem(
    val action: () -> Unit,
    val dialog: d_2,
    private val origin: ArrayList<a_2>
) : a_2 {

    /**
     * Closes the dialog before running the action.
     */
    override fun onBtnClick() {
        dialog.dismiss()
        action()
    }

}
