/*
 * An OnBtnClickL that closes the given NormalDialog and then runs its stored action; the shared
 * listener list is only kept, never read.
 */
package app.delivery.dialog

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

class AcceptOrderCallback(a : () -> Unit, d : NormalDialog,r : Ref.ObjectRef<ArrayList<OnBtnClickL>>) : OnBtnClickL{
    val action = a
    val dialog = d
    val results = r
    override fun onBtnClick() {
        dialog.dismiss()
        action?.invoke()
    }
}
