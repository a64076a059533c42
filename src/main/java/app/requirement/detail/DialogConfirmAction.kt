/*
 * When its button is clicked, this closes the given dialog first and then runs the wrapped action.
 */
package app.requirement.detail

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

class DialogConfirmAction(val action: () -> Unit, val dialog: NormalDialog, val pending: ArrayList<OnBtnClickL>) : OnBtnClickL {
    override fun onBtnClick() {
        dialog.dismiss()
        action.invoke()
    }
}
