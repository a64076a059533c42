/*
 * Runs one dialog button's action right after dismissing the given NormalDialog, so each button
 * wrapped this way closes the dialog first.
 */
package app.finance.confirm

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

class ConfirmButtonListener(
    val action: () -> Unit,
    val dialog: NormalDialog,
    val state: ArrayList<OnBtnClickL>
) :
    OnBtnClickL {
    override fun onBtnClick() {
        dialog.dismiss()
        action()
    }
}
