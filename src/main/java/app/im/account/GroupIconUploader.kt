package app.im.account

import h.a.d.f_2
import java.io.File
import n.I
import n.J

class GroupIconUploader<T>(val service: FileUploadPresenter) : f_2<Any> {

    override fun accept(t: Any?) {

        val builder = J.a_2()
        builder.a(J.e)
        builder.a("limitSize", "90000")
        builder.a("savePath", "image/user")
        // The cast throws unless t is a non-null File, so null is rejected.
        builder.a("image", "icon2.png",
                n.T.create(I.b("image/png"), t as File)
        )

        service.getPrivateFile(builder.a())

    }
}
