/*
 * After a still capture finishes, it shows the saved file path to the user, logs the path under
 * the fragment's tag and calls the fragment's unlockFocus.
 */
package app.home.view;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Log;

import com.torvatix.v.fragment.Camera2BasicFragment;

import java.io.File;

public final class CaptureSavedCallback extends CameraCaptureSession.CaptureCallback {
    public final Camera2BasicFragment fragment;

    public CaptureSavedCallback(Camera2BasicFragment camera2BasicFragment) {
        this.fragment = camera2BasicFragment;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(session, "session");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(request, "request");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(result, "result");
        File file = Camera2BasicFragment.getFile(this.fragment);
        // A null target file throws a NullPointerException here, before any message, log or
        // unlock.
        if (file == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        Camera2BasicFragment.showMessage(this.fragment, "Saved: " + file);
        Log.d(Camera2BasicFragment.getTAG(), Camera2BasicFragment.getFile(this.fragment).toString());
        // Unlocking comes last, after the message and log, and runs only when the file is present.
        Camera2BasicFragment.unlockFocus(this.fragment);
    }
}
