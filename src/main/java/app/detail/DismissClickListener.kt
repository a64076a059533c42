/*
 * Dismisses the BubblePopup held in the shared reference when the bound view is clicked, reading
 * the element only at click time.
 */
package app.detail

import android.view.View
import com.flyco.dialog.widget.popup.BubblePopup
import kotlin.jvm.internal.Ref

class DismissClickListener(private val dialogRef: Ref.ObjectRef<BubblePopup>) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialogRef.element.dismiss()
    }
}
