// Stand-in for the QR scanner view (com.google.zxing.custom): shows the back camera's preview
// (android.hardware.Camera) with a ScanBoxView over it; while spotting, each preview frame is
// decoded off the main thread (ZXingView does the decoding with ZXing core) and a found text goes
// to Delegate.onScanQRCodeSuccess; decodeQRCode(path) does the same for an image file. A camera
// that cannot be opened is reported through onScanQRCodeOpenCameraError, and a change between
// dark and light frames through onCameraAmbientBrightnessChanged.
package com.google.zxing.custom.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class QRCodeView extends FrameLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    /** Mean luminance below which a frame counts as dark. */
    private static final int DARK_LUMINANCE = 60;

    protected Camera mCamera;
    protected final SurfaceView mSurfaceView;
    protected final ScanBoxView mScanBoxView;
    protected Delegate mDelegate;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService decoder;
    private boolean spotting;
    private boolean decodingFrame;
    private boolean surfaceReady;
    private boolean dark;
    private int displayOrientation = 90;

    public QRCodeView(Context context) {
        this(context, null);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(this);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(View.INVISIBLE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The text of the QR code in the frame (NV21, width x height, only inside crop if given), or null. */
    protected abstract String processData(byte[] data, int width, int height, Rect crop);

    /** The text of the QR code in the bitmap, or null. */
    protected abstract String processBitmap(Bitmap bitmap);

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    // ---- camera ----

    /** Opens the back camera and shows its preview (does not decode yet). */
    public void startCamera() {
        if (mCamera != null) {
            return;
        }
        int cameraId = -1;
        try {
            int count = Camera.getNumberOfCameras();
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < count; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = i;
                    break;
                }
            }
            mCamera = cameraId >= 0 ? Camera.open(cameraId) : Camera.open();
        } catch (RuntimeException e) {
            mCamera = null;
        }
        if (mCamera == null) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        displayOrientation = computeDisplayOrientation(cameraId);
        try {
            mCamera.setDisplayOrientation(displayOrientation);
        } catch (RuntimeException ignored) {
            // the preview keeps the sensor's orientation
        }
        if (surfaceReady) {
            startPreview();
        }
    }

    private int computeDisplayOrientation(int cameraId) {
        int degrees = 0;
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            switch (windowManager.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    degrees = 0;
            }
        }
        int sensor = 90;
        if (cameraId >= 0) {
            try {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraId, info);
                sensor = info.orientation;
            } catch (RuntimeException ignored) {
                // keep the usual back-sensor orientation
            }
        }
        return (sensor - degrees + 360) % 360;
    }

    private void startPreview() {
        try {
            mCamera.setPreviewDisplay(mSurfaceView.getHolder());
            mCamera.startPreview();
            requestFrame();
        } catch (IOException | RuntimeException e) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    /** Stops decoding, hides the box and releases the camera. */
    public void stopCamera() {
        stopSpotAndHiddenRect();
        if (mCamera != null) {
            try {
                mCamera.setOneShotPreviewCallback(null);
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
                // released below anyway
            }
            mCamera.release();
            mCamera = null;
        }
    }

    /** Opens the camera if needed, shows the scan box and decodes frames until a code is found. */
    public void startSpotAndShowRect() {
        spotting = true;
        startCamera();
        mScanBoxView.setVisibility(View.VISIBLE);
        requestFrame();
    }

    public void stopSpotAndHiddenRect() {
        spotting = false;
        if (mCamera != null) {
            mCamera.setOneShotPreviewCallback(null);
        }
        mScanBoxView.setVisibility(View.INVISIBLE);
    }

    public void closeFlashlight() {
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            if (modes != null && modes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                mCamera.setParameters(parameters);
            }
        } catch (RuntimeException ignored) {
            // a camera without flash has nothing to close
        }
    }

    /** Releases the camera and the decoder thread; the view reports nothing afterwards. */
    public void onDestroy() {
        stopCamera();
        mDelegate = null;
        if (decoder != null) {
            decoder.shutdownNow();
            decoder = null;
        }
    }

    private void requestFrame() {
        if (mCamera != null && spotting && !decodingFrame) {
            mCamera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (mCamera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // the preview follows the surface by itself
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
                // already stopped
            }
        }
    }

    // ---- frames ----

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!spotting || decodingFrame || data == null || camera == null) {
            return;
        }
        Camera.Size size;
        try {
            size = camera.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        if (size == null || data.length < size.width * size.height) {
            return;
        }
        final int width = size.width;
        final int height = size.height;
        reportBrightness(data, width, height);
        final Rect crop = mScanBoxView.getIsOnlyDecodeScanBoxArea() ? frameCrop(width, height) : null;
        decodingFrame = true;
        if (decoder == null) {
            decoder = Executors.newSingleThreadExecutor();
        }
        decoder.execute(() -> {
            String result = null;
            try {
                result = processData(data, width, height, crop);
            } catch (RuntimeException ignored) {
                // an undecodable frame is just skipped
            }
            final String found = result;
            mainHandler.post(() -> {
                decodingFrame = false;
                if (!spotting) {
                    return;
                }
                if (found != null && !found.isEmpty()) {
                    spotting = false;
                    if (mDelegate != null) {
                        mDelegate.onScanQRCodeSuccess(found);
                    }
                } else {
                    requestFrame();
                }
            });
        });
    }

    private void reportBrightness(byte[] data, int width, int height) {
        long sum = 0;
        int samples = 0;
        int pixels = width * height;
        for (int i = 0; i < pixels; i += 16) {
            sum += data[i] & 0xff;
            samples++;
        }
        boolean isDark = samples > 0 && sum / samples < DARK_LUMINANCE;
        if (isDark != dark) {
            dark = isDark;
            if (mDelegate != null) {
                mDelegate.onCameraAmbientBrightnessChanged(isDark);
            }
        }
    }

    /** The scan box in frame coordinates: the frame is shown turned by displayOrientation. */
    private Rect frameCrop(int frameWidth, int frameHeight) {
        Rect box = mScanBoxView.getFramingRect();
        int viewWidth = mScanBoxView.getWidth();
        int viewHeight = mScanBoxView.getHeight();
        if (box.isEmpty() || viewWidth == 0 || viewHeight == 0) {
            return null;
        }
        float l = box.left / (float) viewWidth;
        float t = box.top / (float) viewHeight;
        float r = box.right / (float) viewWidth;
        float b = box.bottom / (float) viewHeight;
        float u1;
        float u2;
        float v1;
        float v2;
        switch (displayOrientation) {
            case 90:
                u1 = t; u2 = b; v1 = 1 - r; v2 = 1 - l;
                break;
            case 180:
                u1 = 1 - r; u2 = 1 - l; v1 = 1 - b; v2 = 1 - t;
                break;
            case 270:
                u1 = 1 - b; u2 = 1 - t; v1 = l; v2 = r;
                break;
            default:
                u1 = l; u2 = r; v1 = t; v2 = b;
        }
        Rect crop = new Rect((int) (u1 * frameWidth), (int) (v1 * frameHeight),
                (int) (u2 * frameWidth), (int) (v2 * frameHeight));
        return crop.intersect(0, 0, frameWidth, frameHeight) && !crop.isEmpty() ? crop : null;
    }

    // ---- image files ----

    /** Decodes the image file; the text found (null if none) goes to onScanQRCodeSuccess afterwards. */
    public void decodeQRCode(String path) {
        String result = null;
        Bitmap bitmap = loadBitmap(path);
        if (bitmap != null) {
            try {
                result = processBitmap(bitmap);
            } catch (RuntimeException ignored) {
                // reported as nothing found
            }
        }
        final String found = result;
        mainHandler.post(() -> {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeSuccess(found);
            }
        });
    }

    /** The image, halved until neither side is over 1200 pixels; null when it cannot be read. */
    private static Bitmap loadBitmap(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = new FileInputStream(path)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
        int sample = 1;
        while (options.outWidth / sample > 1200 || options.outHeight / sample > 1200) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
