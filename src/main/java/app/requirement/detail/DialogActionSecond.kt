package app.requirement.detail

import f.e.b.b.a_2
import f.e.b.d.d_2
import kotlin.jvm.internal.Ref

/**
 * Same order as DialogActionFirst: dismiss first, then run the action.
 */
class DialogActionSecond(val action: () -> Unit, val dialog: d_2, val dialogList: Ref.ObjectRef<*>) : a_2 {
  override fun onBtnClick() {
    dialog?.dismiss()
    action?.invoke()
  }
}
