/*
 * Dismisses the held dialog and then runs the stored action when a dialog button is clicked, so
 * the action only runs after the dialog closes.
 */
package app.requirement.detail

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

/***
 * 对话框按钮动作
 */
class DialogButtonAction(
    private val action: () -> Unit,
    private val dialog: NormalDialog,
    private val holder: Ref.ObjectRef<ArrayList<OnBtnClickL>>
) : OnBtnClickL {
    override fun onBtnClick() {
        dialog.dismiss()
        action()
    }
}
