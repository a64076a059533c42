/*
 * Click handler for a NormalDialog button: it dismisses the dialog, then invokes the action, so
 * the action runs after closing.
 */
package app.home.view

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

class PermissionButtonListener(
    val action: () -> Unit,
    val dialog: NormalDialog,
    val buttons: ArrayList<OnBtnClickL>
) : OnBtnClickL {
    override fun onBtnClick() {
        dialog.dismiss()
        action()
    }
}
