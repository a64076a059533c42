package app.finance.confirm

import f.e.b.b.a_2
import f.e.b.d.d_2
import kotlin.jvm.internal.Ref

/**
 * Runs one dialog button's action. The constructor ignores its actionRef argument.
 */
class DialogButtonListener
internal constructor(private val action: () -> Unit, private val dialog: d_2, private val actionRef: Ref.ObjectRef<MutableList<a_2>>) : a_2 {
    override fun onBtnClick() {
        // Dismisses the dialog before the action runs, so it is closed even if the action throws.
        dialog.dismiss()
        action()
    }
}
