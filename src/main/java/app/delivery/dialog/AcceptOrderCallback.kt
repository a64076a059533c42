package app.delivery.dialog

import f.e.b.b.a_2
import f.e.b.d.d_2
import kotlin.jvm.internal.Ref

class AcceptOrderCallback(a : () -> Unit, d : d_2,r : Ref.ObjectRef<ArrayList<a_2>>) : a_2{
    val action = a
    val dialog = d
    val results = r
    override fun onBtnClick() {
        // Dismissed first, so the action runs with the dialog already closed.
        dialog.dismiss()
        action?.invoke()
    }
}
