/*
 * Marks slot 2 (ID card back) in selectedSlot, then calls externalStorage on the fragment.
 */
package app.auth.company

import android.view.View

internal class ReverseImageClickListener (private val fragment: CompanyContractFragment):
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.selectedSlot = 2
        fragment.externalStorage(fragment = fragment)
    }
}
