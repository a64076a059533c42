/*
 * Plugs Glide into the Matisse picker. Each thumbnail loads as a bitmap from its uri, scaled to a
 * resize-by-resize square and center-cropped, with the picker's placeholder shown until it is
 * ready.
 */
package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zhihu.matisse.engine.ImageEngine

/**
 * Draws the thumbnails of the image picker (Matisse) with Glide.
 */
class GlideImageLoader : ImageEngine {

    override fun loadThumbnail(context: Context, resize: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri) {
        Glide.with(context)
            .asBitmap()
            .load(uri)
            .apply(RequestOptions().override(resize, resize).placeholder(placeholder).centerCrop())
            .into(imageView)
    }
}
