/*
 * Click handler for a NormalDialog button that dismisses the dialog first and then runs onConfirm.
 */
package app.delivery.dialog

import kotlin.jvm.internal.Ref

class DialogButtonListener(val onConfirm: () -> Unit, val dialog: com.flyco.dialog.widget.NormalDialog, val holder: Ref.ObjectRef<*>) : com.flyco.dialog.listener.OnBtnClickL {
    override fun onBtnClick() {
        dialog.dismiss()
        onConfirm.invoke()
    }
}
