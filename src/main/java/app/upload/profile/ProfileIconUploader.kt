package app.upload.profile

import h.a.d.f_2
import java.io.File
import n.I
import n.J

class ProfileIconUploader<T>(val service: UserUpdatePresenter) : f_2<Any> {

    override fun accept(t: Any?) {

        val builder = J.a_2()
        builder.a(J.e)
        builder.a("limitSize", "90000")
        builder.a("savePath", "image/user")
        // t must be a non-null File; any other value, including null, makes this cast throw.
        builder.a("image", "icon2.png",
                n.T.create(I.b("image/png"), t as File)
        )

        // The built body is passed on as is; nothing here waits for the upload or checks its
        // result.
        service.uploadPrivateFile(builder.a())

    }

}
