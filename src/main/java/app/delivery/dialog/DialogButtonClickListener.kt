/*
 * A dialog button callback that first dismisses its NormalDialog and only then runs its action.
 */
package app.delivery.dialog

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

class DialogButtonClickListener(
    private val action: () -> Unit,
    private val dialog: NormalDialog,
    private val listRef: Ref.ObjectRef<MutableList<OnBtnClickL>>
) : OnBtnClickL {

    override fun onBtnClick() {
        dialog.dismiss()
        action()
    }
}
