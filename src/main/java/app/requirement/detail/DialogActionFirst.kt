/*
 * Handles a NormalDialog button click: the dialog is dismissed first, and the supplied action runs
 * afterwards.
 */
package app.requirement.detail

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

class DialogActionFirst(val action: () -> Unit, val dialog: NormalDialog, val dialogList: Ref.ObjectRef<*>) : OnBtnClickL {
  override fun onBtnClick() {
    dialog.dismiss()
    action.invoke()
  }
}
