/*
 * Dismisses the NormalDialog on a button click and then calls the callback, so the work a click
 * triggers lives entirely in that callback.
 */
package app.conf.listeners

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

public class DialogActionListenerC(
    private val callback: () -> Unit,
    private val dialog: NormalDialog,
    private val ref: Ref.ObjectRef<ArrayList<OnBtnClickL>>
) : OnBtnClickL {
    override fun onBtnClick() {
        dialog.dismiss()
        callback.invoke()
    }
}
