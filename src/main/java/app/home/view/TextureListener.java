/*
 * Links a TextureView's surface lifecycle to Camera2BasicFragment. A ready surface opens the
 * camera at the surface's size, and a size change recomputes the transform.
 */
package app.home.view;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.torvatix.v.fragment.Camera2BasicFragment;

public final class TextureListener implements TextureView.SurfaceTextureListener {
    public final Camera2BasicFragment fragment;

    public TextureListener(Camera2BasicFragment camera2BasicFragment) {
        this.fragment = camera2BasicFragment;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(texture, "texture");
        // Width and height are passed through so the camera is set up for the surface's actual
        // size.
        Camera2BasicFragment.openCamera(this.fragment, width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(texture, "texture");
        Camera2BasicFragment.configureTransform(this.fragment, width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(texture, "texture");
        // Returning true lets the TextureView release the SurfaceTexture itself; no camera work is
        // done here.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        // Per-frame updates need no handling.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(texture, "texture");
    }
}
