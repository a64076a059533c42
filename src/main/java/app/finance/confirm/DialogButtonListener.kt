/*
 * Handles one dialog button: on click it first dismisses the given dialog, then runs the wrapped
 * action.
 */
package app.finance.confirm

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

class DialogButtonListener
internal constructor(private val action: () -> Unit, private val dialog: NormalDialog, private val actionRef: Ref.ObjectRef<MutableList<OnBtnClickL>>) : OnBtnClickL {
    override fun onBtnClick() {
        dialog.dismiss()
        action()
    }
}
