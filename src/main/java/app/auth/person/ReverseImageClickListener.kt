/*
 * Marks the back card slot (pictureIndex 1) and starts the fragment's externalStorage flow.
 */
package app.auth.person

import android.view.View

class ReverseImageClickListener(private val fragment: PersonalContractFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.pictureIndex = 1
        fragment.externalStorage(fragment = fragment)
    }
}
