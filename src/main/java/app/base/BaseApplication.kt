package app.base

import android.app.Application

/**
 * Base of the app's Application (MApplication).
 */
open class BaseApplication : Application()
