/*
 * Marks slot 1 (ID card front) in selectedSlot, then calls externalStorage on the fragment.
 */
package app.auth.company

import android.view.View

internal class PostImageClickListener(private val fragment: CompanyContractFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.selectedSlot = 1
        fragment.externalStorage(fragment = fragment)
    }
}
