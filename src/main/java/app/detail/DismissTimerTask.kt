/*
 * Timer task that dismisses the BubblePopup in the shared reference when it runs, and skips the
 * call if the element is null.
 */
package app.detail

import com.flyco.dialog.widget.popup.BubblePopup
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class DismissTimerTask(private val dialogRef: Ref.ObjectRef<BubblePopup>) : TimerTask() {
    override fun run() {
        dialogRef.element?.dismiss()
    }

}
