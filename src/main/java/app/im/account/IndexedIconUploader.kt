package app.im.account

import h.a.d.f_2
import java.io.File
import n.I
import n.J

class IndexedIconUploader<T>(val service: TypedFileUploadPresenter, val index: Int) : f_2<Any> {

    override fun accept(t: Any?) {

        val builder = J.a_2()
        builder.a(J.e)
        builder.a("limitSize", "90000")
        builder.a("savePath", "image/user")
        builder.a("image", "icon2.png",
                n.T.create(I.b("image/png"), t as File)
        )

        // index is passed through unchanged alongside the body, so each upload keeps its slot.
        service.getPrivateFile(builder.a(), index)

    }
}
