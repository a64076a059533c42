package app.detail

import android.view.View
import f.e.b.d.c.a_2
import kotlin.jvm.internal.Ref

class DismissClickListener(private val dialogRef: Ref.ObjectRef<a_2>) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Reads the ref when clicked, so the dialog must be assigned by then.
        dialogRef.element.dismiss()
    }
}
