/*
 * A dialog button handler that first dismisses its NormalDialog and then runs the callback it was
 * given.
 */
package app.address.edit

import com.flyco.dialog.listener.OnBtnClickL
import com.flyco.dialog.widget.NormalDialog
import kotlin.jvm.internal.Ref

class DialogActionItem(
        private val callback: () -> Unit,
        private val dialog: NormalDialog,
        private val items: Ref.ObjectRef<ArrayList<OnBtnClickL>>
    ): OnBtnClickL {
        override fun onBtnClick() {
            dialog.dismiss()
            callback()
        }
    }
