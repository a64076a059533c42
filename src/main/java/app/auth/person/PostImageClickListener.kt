/*
 * Marks the front card slot (pictureIndex 0) and starts the fragment's externalStorage flow.
 */
package app.auth.person

import android.view.View

class PostImageClickListener(private val fragment: PersonalContractFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.pictureIndex = 0
        fragment.externalStorage(fragment = fragment)
    }
}
