/*
 * Starts the camera preview once a capture session is configured. It stores the session in
 * Camera2BasicFragment, sets continuous auto-focus on the fragment's preview request builder, and
 * builds and stores the preview request. It then submits that request as a repeating request whose
 * results go to the fragment's capture callback on its background handler. A failed configuration
 * only shows a message.
 */
package app.home.view;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import com.torvatix.v.fragment.Camera2BasicFragment;

public final class CaptureSessionStateCallback extends CameraCaptureSession.StateCallback {
    public final Camera2BasicFragment fragment;

    public CaptureSessionStateCallback(Camera2BasicFragment camera2BasicFragment) {
        this.fragment = camera2BasicFragment;
    }

    @Override
    public void onConfigured(CameraCaptureSession cameraCaptureSession) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(cameraCaptureSession, "cameraCaptureSession");
        // If the device was closed and cleared in the meantime, the new session is ignored and no
        // preview starts.
        if (Camera2BasicFragment.getCameraDevice(this.fragment) != null) {
            Camera2BasicFragment.setCaptureSession(this.fragment, cameraCaptureSession);
            try {
                CaptureRequest.Builder builder = Camera2BasicFragment.getPreviewRequestBuilder(this.fragment);
                if (builder == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                // Value 4 is CONTROL_AF_MODE_CONTINUOUS_PICTURE, so focus keeps adjusting during
                // preview.
                builder.set(CaptureRequest.CONTROL_AF_MODE, Integer.valueOf(4));
                Camera2BasicFragment.setPreviewRequestBuilder(this.fragment, Camera2BasicFragment.getPreviewRequestBuilder(this.fragment));
                CaptureRequest.Builder previewRequestBuilder = Camera2BasicFragment.getPreviewRequestBuilder(this.fragment);
                if (previewRequestBuilder == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                // The built request is stored on the fragment and then read back for submission
                // below.
                Camera2BasicFragment.setPreviewRequest(this.fragment, previewRequestBuilder.build());
                CameraCaptureSession captureSession = Camera2BasicFragment.getCaptureSession(this.fragment);
                if (captureSession == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                CaptureRequest previewRequest = Camera2BasicFragment.getPreviewRequest(this.fragment);
                if (previewRequest == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                // A repeating request keeps producing frames, and each frame's results reach the
                // capture callback until the request is replaced or stopped.
                captureSession.setRepeatingRequest(previewRequest, Camera2BasicFragment.getCaptureCallback(this.fragment), Camera2BasicFragment.getBackgroundHandler(this.fragment));
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(cameraCaptureSession, "cameraCaptureSession");
        Camera2BasicFragment.showMessage(this.fragment, "Failed");
    }
}
