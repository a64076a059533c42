/*
 * Button listener for a NormalDialog that dismisses the dialog first and then runs the supplied
 * action.
 */
package app.address.edit

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

class DeleteDialogItem(
    val action: () -> Unit,
    val dialog: NormalDialog,
    private val origin: ArrayList<OnBtnClickL>
) : OnBtnClickL {

    override fun onBtnClick() {
        dialog.dismiss()
        action()
    }

}
