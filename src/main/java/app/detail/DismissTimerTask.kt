package app.detail

import f.e.b.d.c.a_2
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class DismissTimerTask(private val dialogRef: Ref.ObjectRef<a_2>) : TimerTask() {
    override fun run() {
        // Runs on the Timer thread; an unset element is skipped.
        dialogRef.element?.dismiss()
    }

}
