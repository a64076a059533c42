package app.auth.person

import android.view.View
import android.widget.AdapterView
import app.util.GlideImageLoader
import com.torvatix.R
import com.zhihu.matisse.MimeType
import com.flyco.dialog.listener.OnOperItemClickL
import com.zhihu.matisse.Matisse

class ImageSourceClickListener(private val fragment: PersonalContractFragment): OnOperItemClickL {
    override fun a(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            // The dialog is dismissed before either source starts.
            fragment.imageSourceDialog!!.dismiss()
            if (position == 0) {
                val matisse = Matisse.a(fragment).a(MimeType.a())
                matisse.c(R.style.Matisse_Zhihu2)
                matisse.a(false)
                matisse.b(1)
                matisse.a(GlideImageLoader())
                // This request code lets onActivityResult tell gallery results from camera
                // results.
                matisse.a(PersonalContractFragment.REQUEST_GALLERY_CODE)
            } else if (position == 1) {
                fragment.cameraTask(fragment = fragment)
            }
        } catch (e: Exception) {
        }
    }
}
