/*
 * Button listener for a NormalDialog that first dismisses the dialog and then runs the given
 * action, as the member removal confirmation uses it.
 */
package app.conf.listeners

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

class ConfirmButtonListener(
    val action: Function0<Unit>,
    val dialog: NormalDialog,
    val buttonRef: Ref.ObjectRef<MutableList<OnBtnClickL>>
) : OnBtnClickL {

    override fun onBtnClick() {
        dialog.dismiss()
        action()
    }
}
