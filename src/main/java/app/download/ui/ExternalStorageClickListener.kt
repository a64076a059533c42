/*
 * Click listener that forwards a tap to externalStorage on the given UserInfoFragment, passing
 * that same fragment.
 */
package app.download.ui

import android.view.View

internal class ExternalStorageClickListener(private val fragment: UserInfoFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.externalStorage(fragment = fragment)
    }
}
