package app.requirement.detail

import f.e.b.b.a_2
import f.e.b.d.d_2
import kotlin.jvm.internal.Ref

/***
 * 对话框按钮动作
 */
class DialogButtonAction(
    private val action: () -> Unit,
    private val dialog: d_2,
    private val holder: Ref.ObjectRef<ArrayList<a_2>>
) : a_2 {
    /**
     * Dismisses first, so the dialog closes even if the action throws.
     */
    override fun onBtnClick() {
        dialog.dismiss()
        action()
    }
}
