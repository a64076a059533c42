/*
 * OnBtnClickL for the download confirmation dialog: a click dismisses the NormalDialog and then
 * invokes the wrapped action.
 */
package app.requirement.detail

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

class DialogActionButton(
    private val action: () -> Unit,
    private val dialog: NormalDialog,
    private val buttonsRef: Ref.ObjectRef<ArrayList<OnBtnClickL>>
) : OnBtnClickL {
    override fun onBtnClick() {
        dialog.dismiss()
        action.invoke()
    }
}
