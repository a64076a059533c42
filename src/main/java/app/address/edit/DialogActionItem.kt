package app.address.edit

import f.e.b.b.a_2
import f.e.b.d.d_2
import kotlin.jvm.internal.Ref

class DialogActionItem(
        private val callback: () -> Unit,
        private val dialog: d_2,
        private val items: Ref.ObjectRef<ArrayList<a_2>>
    ): a_2 {
        /**
         * Dismisses the dialog first, then runs this button's callback.
         */
        override fun onBtnClick() {
            dialog.dismiss()
            callback()
        }
    }
