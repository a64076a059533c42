/*
 * Handles taps in the image-source action sheet of PersonalContractFragment. It closes the sheet,
 * then either opens a Matisse gallery picker limited to one image, whose result returns to the
 * fragment's onActivityResult under REQUEST_GALLERY_CODE, or hands off to the fragment's
 * cameraTask.
 */
package app.auth.person

import android.view.View
import android.widget.AdapterView
import app.util.GlideImageLoader
import com.torvatix.R
import com.zhihu.matisse.MimeType
import com.flyco.dialog.listener.OnOperItemClickL
import com.zhihu.matisse.Matisse

class ImageSourceClickListener(private val fragment: PersonalContractFragment): OnOperItemClickL {
    override fun onOperItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            // The !! relies on showImageSourceDialog assigning the sheet before it attaches this
            // listener.
            fragment.imageSourceDialog!!.dismiss()
            // Positions follow the sheet's item order: 0 is the album entry and 1 the take-a-photo
            // entry.
            if (position == 0) {
                val matisse = Matisse.from(fragment).choose(MimeType.ofImage())
                matisse.theme(R.style.Matisse_Zhihu2)
                matisse.countable(false)
                matisse.maxSelectable(1)
                matisse.imageEngine(GlideImageLoader())
                matisse.forResult(PersonalContractFragment.REQUEST_GALLERY_CODE)
            } else if (position == 1) {
                fragment.cameraTask(fragment = fragment)
            }
        } catch (e: Exception) {
        }
    }
}
