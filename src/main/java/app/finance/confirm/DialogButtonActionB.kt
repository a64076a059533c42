/*
 * The same dismiss-then-run listener, used by the confirm-information dialog to close it before
 * submitting.
 */
package app.finance.confirm

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog

class DialogButtonActionB(val action:() -> Unit,val dialog:NormalDialog,val ref:MutableList<OnBtnClickL>) : OnBtnClickL{
    override fun onBtnClick() =
        dialog.dismiss().run { action.invoke() }
}
