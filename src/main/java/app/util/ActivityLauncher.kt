/*
 * Builds an explicit Intent for an activity class, adds the optional Bundle, and starts it from a
 * Context, an Activity or a Fragment, with or without a result request. launch and startActivity
 * add a new-task flag only when the context is not an Activity, and startNewTask always adds it.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Starts the app's activities with their extras in a Bundle.
 */
object ActivityLauncher {

    /**
     * A null bundle leaves the intent without extras.
     */
    private fun intent(context: Context, cls: Class<*>, bundle: Bundle?): Intent {
        val intent = Intent(context, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        return intent
    }

    @JvmStatic
    fun start(activity: Context, cls: Class<*>, bundle: Bundle?) {
        activity.startActivity(intent(activity, cls, bundle))
    }

    @JvmStatic
    fun start(activity: Activity, cls: Class<*>, requestCode: Int, bundle: Bundle?) {
        activity.startActivityForResult(intent(activity, cls, bundle), requestCode)
    }

    @JvmStatic
    fun start(fragment: Fragment, cls: Class<*>, requestCode: Int, bundle: Bundle?) {
        // The result comes back to the fragment, not to its activity. requireContext throws when
        // the fragment is not attached.
        fragment.startActivityForResult(intent(fragment.requireContext(), cls, bundle), requestCode)
    }

    /** From any context; outside an activity the new activity gets a task of its own. */
    @JvmStatic
    fun launch(context: Context, cls: Class<*>, bundle: Bundle?) {
        val intent = intent(context, cls, bundle)
        // Android rejects starting an activity from a non-activity context, such as the
        // application, unless FLAG_ACTIVITY_NEW_TASK is set.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    @JvmStatic
    fun startActivity(context: Context, cls: Class<*>, bundle: Bundle?) {
        launch(context, cls, bundle)
    }

    @JvmStatic
    fun startNewTask(context: Context, cls: Class<*>, bundle: Bundle?) {
        context.startActivity(intent(context, cls, bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
