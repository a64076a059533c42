/*
 * Marks slot 0 (business license) in selectedSlot, then calls externalStorage on the fragment.
 */
package app.auth.company

import android.view.View

internal class BusinessLicenseClickListener(private val fragment: CompanyContractFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.selectedSlot = 0
        fragment.externalStorage(fragment = fragment)
    }
}
