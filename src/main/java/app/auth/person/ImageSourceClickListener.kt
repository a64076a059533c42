package app.auth.person

import android.view.View
import android.widget.AdapterView
import app.util.GlideImageLoader
import com.torvatix.R
import com.zhihu.matisse.MimeType
import f.e.b.b.b_2
import f.p.a.a_2

class ImageSourceClickListener(private val fragment: PersonalContractFragment): b_2 {
    override fun a(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            // The dialog is dismissed before either source starts.
            fragment.imageSourceDialog!!.dismiss()
            if (position == 0) {
                val matisse = a_2.a(fragment).a(MimeType.a())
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
