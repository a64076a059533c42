/*
 * Handles another dialog button the same way: it dismisses the NormalDialog, then invokes the
 * supplied action.
 */
package app.requirement.detail

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

class DialogActionSecond(val action: () -> Unit, val dialog: NormalDialog, val dialogList: Ref.ObjectRef<*>) : OnBtnClickL {
  override fun onBtnClick() {
    dialog?.dismiss()
    action?.invoke()
  }
}
