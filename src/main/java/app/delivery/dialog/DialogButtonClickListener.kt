package app.delivery.dialog

import f.e.b.b.a_2
import f.e.b.d.d_2
import kotlin.jvm.internal.Ref

class DialogButtonClickListener(
    private val action: () -> Unit,
    private val dialog: d_2,
    private val listRef: Ref.ObjectRef<MutableList<a_2>>
) : a_2 {

    /**
     * The dialog closes before the action runs, so it is gone even if the action throws.
     */
    override fun onBtnClick() {
        dialog.dismiss()
        action()
    }
}
