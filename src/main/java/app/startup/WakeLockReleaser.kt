/*
 * When run, releases whichever wake lock the shared reference holds at that moment.
 */
package app.startup

import android.os.PowerManager
import kotlin.jvm.internal.Ref

class WakeLockReleaser(private val wakeLockRef: Ref.ObjectRef<PowerManager.WakeLock>) : Runnable {
    override fun run() {
        wakeLockRef.element.release()
    }
}
