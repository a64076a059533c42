/*
 * Button handler for a NormalDialog: a click dismisses the dialog, then runs its stored action.
 */
package app.finance.confirm

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

class CancelOrderButtonListener(
    val action: () -> Unit,
    val dialog: NormalDialog,
    val items: ArrayList<OnBtnClickL>
) : OnBtnClickL {
    override fun onBtnClick() {
        dialog.dismiss();
        action.invoke()
    }
}
