package app.requirement.detail

import f.e.b.b.a_2
import f.e.b.d.d_2
import kotlin.jvm.internal.Ref

class RevokeButton(
    private val action: () -> Unit,
    private val dialog: d_2,
    private val buttonsRef: Ref.ObjectRef<ArrayList<a_2>>
) : a_2 {
    /**
     * Closes the dialog before the wrapped action runs, whichever button was pressed.
     */
    override fun onBtnClick() {
        dialog.dismiss()
        action.invoke()
    }
}
