/*
 * Reacts to the outcome of opening a camera for Camera2BasicFragment. On success it stores the
 * device and starts the preview session. On disconnect or error it closes the device and clears
 * the fragment's reference.
 */
package app.home.view;

import android.hardware.camera2.CameraDevice;

import com.torvatix.v.fragment.Camera2BasicFragment;

public final class CameraDeviceStateCallback extends CameraDevice.StateCallback {
    public final Camera2BasicFragment fragment;

    public CameraDeviceStateCallback(Camera2BasicFragment camera2BasicFragment) {
        this.fragment = camera2BasicFragment;
    }

    @Override
    public void onOpened(CameraDevice cameraDevice) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(cameraDevice, "cameraDevice");
        // The open/close lock is released in all three callbacks, so nothing waiting on it is left
        // blocked by any outcome.
        Camera2BasicFragment.getCameraOpenCloseLock(this.fragment).release();
        Camera2BasicFragment.setCameraDevice(this.fragment, cameraDevice);
        Camera2BasicFragment.createCameraPreviewSession(this.fragment);
    }

    @Override
    public void onDisconnected(CameraDevice cameraDevice) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(cameraDevice, "cameraDevice");
        Camera2BasicFragment.getCameraOpenCloseLock(this.fragment).release();
        cameraDevice.close();
        // Clearing the reference makes a later session configuration skip preview, since
        // CaptureSessionStateCallback checks for a null device.
        Camera2BasicFragment.setCameraDevice(this.fragment, null);
    }

    @Override
    public void onError(CameraDevice cameraDevice, int error) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(cameraDevice, "cameraDevice");
        Camera2BasicFragment.getCameraOpenCloseLock(this.fragment).release();
        cameraDevice.close();
        Camera2BasicFragment.setCameraDevice(this.fragment, null);
    }
}
