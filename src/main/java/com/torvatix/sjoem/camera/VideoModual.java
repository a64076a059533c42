/*
 * Shows the local camera picture on a SurfaceView through the legacy android.hardware.Camera API,
 * using one shared instance that holds at most one open Camera. A caller may pick the front camera
 * with setFrontFacing and then calls startPreview. startPreview opens the camera at once if the
 * surface is ready; otherwise it waits for surfaceCreated. surfaceDestroyed or stopPreview
 * releases the camera. cameraId is read only when no camera is open, so a change of facing takes
 * effect after the next stopPreview.
 */
package com.torvatix.sjoem.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 摄像头预览：来电邀请页在视频会议邀请时显示本地画面
 */
public class VideoModual {

    private static VideoModual instance;

    private final Context context;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private Camera camera;

    private VideoModual(Context context) {
        // The application context is kept, so the static instance does not hold on to the Activity
        // that first asked for it.
        this.context = context.getApplicationContext();
    }

    public static synchronized VideoModual getInstance(Context context) {
        if (instance == null) {
            instance = new VideoModual(context);
        }
        return instance;
    }

    public static boolean hasFrontFacingCamera() {
        return findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT) >= 0;
    }

    /**
     * Returns the index of the first camera with the given facing, or -1 when no camera has it,
     * which includes a device with no camera at all.
     */
    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    public void setFrontFacing() {
        int front = findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
        if (front >= 0) {
            cameraId = front;
        }
    }

    public Camera getCamera() {
        return camera;
    }

    /**
     * 打开摄像头并把画面显示在surfaceView上；surface还未创建时等创建后再开始
     */
    public void startPreview(final SurfaceView surfaceView, final boolean mirror) {
        if (Camera.getNumberOfCameras() == 0) {
            return;
        }
        SurfaceHolder holder = surfaceView.getHolder();
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            openAndPreview(holder);
            return;
        }
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder h) {
                openAndPreview(h);
            }

            @Override
            public void surfaceChanged(SurfaceHolder h, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder h) {
                stopPreview();
            }
        });
    }

    private void openAndPreview(SurfaceHolder holder) {
        try {
            if (camera == null) {
                // Falls back to index 0 when cameraId is not below the number of cameras.
                camera = Camera.open(cameraId < Camera.getNumberOfCameras() ? cameraId : 0);
            }
            // The shown picture is rotated by 90 degrees whichever camera is open.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            // Any failure while opening or starting releases the camera and clears it, so the next
            // call starts from a closed state.
            stopPreview();
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
