/*
 * Puts itself first in the chain of uncaught-exception handlers. init saves the handler already
 * installed and replaces it. Each uncaught exception is logged with its thread name and stack
 * trace, then passed to the saved handler.
 */
package app.util

import android.content.Context
import android.util.Log
import com.torvatix.sjoem.LogUtils

/**
 * Logs an uncaught exception before the default handler ends the process.
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    companion object {
        private val instance = CrashHandler()

        @JvmStatic
        fun getInstance(): CrashHandler = instance
    }

    /**
     * The handler that was installed before init, or null if there was none.
     */
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    fun init(context: Context) {
        // A second init (a new Application in the same process) keeps the first chain.
        if (Thread.getDefaultUncaughtExceptionHandler() !== this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(this)
        }
    }

    override fun uncaughtException(thread: Thread, e: Throwable) {
        LogUtils.w("uncaught in ${thread.name}: ${Log.getStackTraceString(e)}")
        // With no saved handler the exception is only logged, and nothing else runs here.
        defaultHandler?.uncaughtException(thread, e)
    }
}
