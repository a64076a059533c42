/*
 * Handles the album/camera action sheet by dismissing it first. Position 0 opens the Matisse
 * picker for a single image with request code 23, and position 1 calls the fragment's cameraTask.
 */
package app.auth.company

import android.view.View
import android.widget.AdapterView
import app.util.GlideImageLoader
import com.torvatix.R
import com.zhihu.matisse.MimeType
import com.flyco.dialog.listener.OnOperItemClickL
import com.zhihu.matisse.Matisse

internal class CameraOptionListener(private val fragment: CompanyContractFragment) : OnOperItemClickL {


    override fun onOperItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Any exception is swallowed, including one from a null optionDialog, so the tap then does
        // nothing.
        try {
            fragment.optionDialog!!.dismiss()
            if (position == 0) {

                Matisse.from(fragment).choose(MimeType.ofImage()).run {
                    theme(R.style.Matisse_Zhihu2)
                    countable(false)
                    maxSelectable(1)
                    imageEngine(GlideImageLoader())
                    // Request code 23 is the one CompanyContractFragment.onActivityResult checks
                    // for picked images.
                    forResult(23)
                }
            } else if (position == 1) {
                //相机
                fragment.cameraTask(fragment = fragment)
            }

        } catch (ex: Exception) {

        }

    }
}
