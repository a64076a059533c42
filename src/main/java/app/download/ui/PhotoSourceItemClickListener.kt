/*
 * Handles a choice in UserInfoFragment's photo-source action sheet. It first dismisses the sheet.
 * Item 0 opens the Matisse gallery picker for a single image, and item 1 hands off to the
 * fragment's cameraTask. Any exception thrown here is caught and dropped.
 */
package app.download.ui

import android.view.View
import android.widget.AdapterView
import com.torvatix.R
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.Matisse
import app.util.GlideImageLoader
import com.flyco.dialog.listener.OnOperItemClickL

internal class PhotoSourceItemClickListener(private val fragment: UserInfoFragment) : OnOperItemClickL {
    override fun onOperItemClick(view: AdapterView<*>?, itemView: View?, i: Int, l: Long) {
        try {
            fragment.actionSheet!!.dismiss()
            if (i == 0) {
                // Request code 23 must match the gallery branch in
                // UserInfoFragment.onActivityResult, or the chosen image is never uploaded.
                Matisse.from(fragment)
                    .choose(MimeType.ofImage())
                    .theme(R.style.Matisse_Zhihu2)
                    .countable(false)
                    .maxSelectable(1)
                    .imageEngine(GlideImageLoader())
                    .forResult(23)
            } else if (i == 1) {
                fragment.cameraTask(fragment = fragment)

            }
        } catch (e: Exception) {

        }

    }



}
