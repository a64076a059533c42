/*
 * Button handler for a NormalDialog that dismisses the dialog first and then runs the supplied
 * confirm callback.
 */
package app.delivery.dialog

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

class ConfirmClickListener2(
    private val onConfirm: () -> Unit,
    private val dialog: NormalDialog,
    private val result: Ref.ObjectRef<Boolean>
) : OnBtnClickL {
    override fun onBtnClick() {
        dialog.dismiss()
        onConfirm()

    }


}
