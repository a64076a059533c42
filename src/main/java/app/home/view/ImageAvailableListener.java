/*
 * When the capture ImageReader has an image, wraps the next image and the fragment's target file
 * in an ImageSaver. It posts that saver to the fragment's background handler, so saving runs on
 * that handler's thread rather than inside this callback.
 */
package app.home.view;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;

import com.torvatix.v.fragment.Camera2BasicFragment;

import java.io.File;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final Camera2BasicFragment fragment;

    public ImageAvailableListener(Camera2BasicFragment camera2BasicFragment) {
        this.fragment = camera2BasicFragment;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        Handler backgroundHandler = Camera2BasicFragment.getBackgroundHandler(this.fragment);
        Camera2BasicFragment.ImageSaver imageSaver = null;
        // A missing background handler throws a NullPointerException before any image is taken
        // from the reader.
        if (backgroundHandler == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        File file = Camera2BasicFragment.getFile(this.fragment);
        // Without a target file acquireNextImage is not called, so the image stays queued in the
        // reader.
        if (file != null) {
            Image image = reader.acquireNextImage();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(image, "reader.acquireNextImage()");
            imageSaver = new Camera2BasicFragment.ImageSaver(image, file);
        }
        backgroundHandler.post(imageSaver);
    }
}
