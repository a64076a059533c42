/*
 * A dialog button listener that dismisses its NormalDialog first and then runs the wrapped action.
 */
package app.finance.confirm

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

class DialogButtonAction(
    val action:() -> Unit,
    val dialog:NormalDialog,
    val ref:MutableList<OnBtnClickL>
) : OnBtnClickL {
    override fun onBtnClick() =
        dialog.dismiss().run { action.invoke() }
}
