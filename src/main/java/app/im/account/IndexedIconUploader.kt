/*
 * Turns each emitted file into a multipart form with fixed limitSize and savePath fields plus a
 * PNG image part, then passes it to getPrivateFile with the index given at construction.
 */
package app.im.account

import io.reactivex.functions.Consumer
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class IndexedIconUploader<T>(val service: TypedFileUploadPresenter, val index: Int) : Consumer<Any> {

    override fun accept(t: Any?) {

        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("limitSize", "90000")
        builder.addFormDataPart("savePath", "image/user")
        // The emitted value must be a non-null File, or the cast throws.
        builder.addFormDataPart("image", "icon2.png",
                RequestBody.create(MediaType.parse("image/png"), t as File)
        )

        service.getPrivateFile(builder.build(), index)

    }
}
