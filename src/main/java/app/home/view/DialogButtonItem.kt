/*
 * Button listener that closes the given dialog first and then runs the wrapped action, so each
 * action finds the dialog already gone.
 */
package app.home.view

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

class DialogButtonItem(
    private val action: () -> Unit,
    private val dialog: NormalDialog,
    private val ref: MutableList<DialogButtonItem>
) : OnBtnClickL {
    override fun onBtnClick() {
        dialog.dismiss()
        action()
    }
}
