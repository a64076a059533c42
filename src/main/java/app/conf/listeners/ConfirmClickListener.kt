/*
 * Button listener that dismisses its dialog and then runs the given action; the ref field is only
 * stored.
 */
package app.conf.listeners

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

class ConfirmClickListener(val action: () -> Unit, val dialog: NormalDialog, val ref : Ref.ObjectRef<*>) : OnBtnClickL {
    override fun onBtnClick() {
        dialog.dismiss()
        action.invoke()
    }
}
