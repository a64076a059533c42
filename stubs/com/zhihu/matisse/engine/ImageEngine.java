// Stand-in for Matisse (com.zhihu.matisse): how the picker draws the images it lists; the app
// supplies its own (Glide-based) implementation through SelectionCreator.imageEngine(..).
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    /** Draws the image at uri into imageView as a square thumbnail of resize x resize pixels. */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}
