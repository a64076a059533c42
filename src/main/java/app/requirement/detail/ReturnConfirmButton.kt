/*
 * Button listener for the return-confirmation dialog: it dismisses the dialog first, then runs the
 * action it was built with.
 */
package app.requirement.detail

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

// Dialog button click — dismisses dialog, runs action
class ReturnConfirmButton(
    val action: () -> Unit,
    val dialog: NormalDialog,
    val buttons: MutableList<OnBtnClickL>,
) : OnBtnClickL {
    override fun onBtnClick() {
        dialog.dismiss()
        action()
    }
}
