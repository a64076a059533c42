/*
 * Captures the device screen through a MediaProjection virtual display and sends each frame to the
 * data conference looked up from the stored conference handle. The caller runs initScreenShare
 * first, which stores the handle, context and projection-permission Intent and creates the remote
 * view. startShareScreen then starts sharing in the data conference, obtains the projection and
 * spawns a looper thread that builds the virtual display and receives frames. Frames are
 * throttled, cropped to the capture size, converted to a pixel array and pushed with
 * asViewUpdateData. The read/write lock lets frame handling (read side) run only when no start,
 * stop or annotation change (write side) is in progress.
 */
package com.huawei.ecterminalsdk.models.conference;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.common.util.BitmapUtil;
import com.huawei.ecterminalsdk.models.common.util.TsdkLogUtil;

import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class TsdkScreenShareManager {

    public final static String TAG = TsdkScreenShareManager.class.getSimpleName();

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    public static volatile TsdkScreenShareManager mInstance = null;

    /**
     * Threshold for half-size capture: when half the shorter screen side is at least this value
     * and density is at least 2, both dimensions are halved in adjustDisplayMetrics.
     */
    public final int MIN_CAPTURE_RESOTION = 540;

    public final int VIRTUAL_DISPLAY_FLAGS = DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY;

    /**
     * Held for reading while a frame is handled and for writing by start, stop and annotation
     * changes, so readers and flags are never torn down in the middle of a frame.
     */
    public final ReadWriteLock mImageLock = new ReentrantReadWriteLock();

    /**
     * Reader sized for the orientation in effect when capture first started; reused for the whole
     * session.
     */
    public ImageReader mImageReader;

    /**
     * Second reader, created only once the capture width differs from the first reader's width, so
     * each orientation keeps its own surface.
     */
    public ImageReader mImageReaderRotated;

    public MediaProjection mMediaProjection;

    public MediaProjectionManager mProjectionManager;

    /**
     * Result Intent of the screen-capture permission, passed to getMediaProjection together with
     * RESULT_OK.
     */
    public Intent mConfData;

    public Context mConfContext;

    public int mScreenDensity;

    /**
     * Capture size, possibly half the real screen size; recomputed by adjustDisplayMetrics on
     * every frame.
     */
    public int mWidthPixels;

    public int mHeightPixels;

    public ImageAvailableListener mImageAvailableListener;

    public VirtualDisplay mVirtualDisplay;

    public PowerManager.WakeLock mWakeLock;

    public VirtualDisplayCallback mVirtualDisplayCallback;

    /**
     * Set when the display is released because of rotation; onStopped consumes it and builds a new
     * display.
     */
    public boolean mReloadingVirtualDisplay = false;

    /**
     * Frame size last reported to the data conference; a mismatch with a new frame triggers
     * asResolutionChanged.
     */
    public int mCurrentBufferHeight;

    public int mCurrentBufferWidth;

    /**
     * Bytes per pixel; shifted left by 3 to give bits per pixel, so 4 becomes 32.
     */
    public int mCurrentBufferBytesPixel;

    /**
     * Handler on the screenshare thread's looper; image and display callbacks run there, and
     * quitting its looper ends that thread.
     */
    public Handler mHandler;

    // minimum interval between two captured frames, in milliseconds
    public static final long VIRTUAL_FRAMES_PER_SECOND = 125;

    /**
     * Time of the last frame that was let through; reset to 0 when capture is released.
     */
    public long mLastTimeInMilis = 0;

    /**
     * While true every incoming frame is dropped.
     */
    public boolean mIsScreenAnnotating = false;

    /**
     * Handle used to look up the conference again on each call, so a vanished conference is
     * detected as null.
     */
    public int mConfHandle;

    public boolean mIsScreenSharing = false;

    public TsdkScreenShareManager() {
    }

    public boolean isScreenAnnotating() {
        return mIsScreenAnnotating;
    }

    public boolean isScreenSharing() {
        return mIsScreenSharing;
    }

    public static TsdkScreenShareManager getInstance() {
        if (null == mInstance) {
            synchronized (TsdkScreenShareManager.class) {
                if (null == mInstance) {
                    mInstance = new TsdkScreenShareManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * to check fps of capture
     * @return true if need to control the capture fps
     *         false if not
     */
    private boolean isNeedControlFrameRate() {

        long nowMillis = Calendar.getInstance().getTimeInMillis();

        // A frame is dropped when it arrives less than 125 ms after the last accepted one; e.g.
        // last 1000, now 1100 gives 100 and is dropped, now 1130 gives 130 and is accepted and
        // becomes the new reference. A zero or negative delta is accepted and resets the
        // reference.
        long deltaTime = nowMillis - mLastTimeInMilis;
        if (deltaTime > 0 && deltaTime < VIRTUAL_FRAMES_PER_SECOND) {

            return true;
        }

        mLastTimeInMilis = nowMillis;
        return false;
    }

    private void processImage(Image image) {
        long strartime = System.currentTimeMillis();
        if (image == null) {
            TsdkLogUtil.i(TAG, " processImage image is null");
            return;
        }

        // Dropped frames are closed at once so the reader's buffer is returned and later frames
        // can arrive.
        if (isNeedControlFrameRate() == true || mIsScreenAnnotating == true) {
            image.close();
            return;
        }

        Bitmap bram = null;
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer buffer = planes[0].getBuffer();
        int pixelStride = planes[0].getPixelStride();
        int rowStride = planes[0].getRowStride();
        // Rows in the buffer can be longer than the visible width; e.g. width 540, pixel stride 4,
        // row stride 2176 gives 16 padding bytes, so the bitmap is 544 pixels wide and
        // copyPixelsFromBuffer matches the buffer layout.
        int rowPadding = rowStride - pixelStride * mWidthPixels;

        Bitmap bitmap = Bitmap.createBitmap(mWidthPixels + rowPadding / pixelStride, mHeightPixels,
                Bitmap.Config.ARGB_8888);

        bitmap.copyPixelsFromBuffer(buffer);
        int startX = 0;
        int startY = 0;
        int width = mWidthPixels;
        int height = mHeightPixels;
        // Just crop if need, when screen orientation is horizontal, the extra column will be cut.
        bram = Bitmap.createBitmap(bitmap, startX, startY, width, height);
        width = bram.getWidth();
        height = bram.getHeight();

        // Pixel data of the cropped bitmap, which is what the data conference receives.
        int[] source = BitmapUtil.getPixelsBytes(bram);

        TsdkConference conference = TsdkManager.getInstance().getConferenceManager()
                .getConferenceByConfHandle(mConfHandle);

        // screen resolution changed
        if (mCurrentBufferWidth != width || mCurrentBufferHeight != height) {
            mCurrentBufferWidth = width;
            mCurrentBufferHeight = height;

            // Reported depth is the pixel stride times 8, so a stride of 4 is sent as 32 bits.
            mCurrentBufferBytesPixel = pixelStride;

            if (null != conference && null != conference.getDataConference()) {
                conference.getDataConference().asResolutionChanged(mCurrentBufferWidth, mCurrentBufferHeight,
                        mCurrentBufferBytesPixel << 3, 1);
            }
        }

        int dataStartX = 0; // dataStartX in source buffer
        int dataStartY = 0; // dataStartY in source buffer

        // The whole frame is sent every time, starting from the top-left corner of the source
        // buffer.
        if (null != conference && null != conference.getDataConference()) {
            conference.getDataConference().asViewUpdateData(source, mCurrentBufferWidth, mCurrentBufferHeight,
                    mCurrentBufferBytesPixel << 3, dataStartX, dataStartY);
        }

        if (bram != null) {
            bram.recycle();
        }

        // Closing the image hands its buffer back to the reader.
        image.close();

        long endtime = System.currentTimeMillis() - strartime;
        TsdkLogUtil.i(TAG,
                "processImage: " + String.format("method usage time %d ms", endtime) + " startTime: " + strartime);

    }

    /**
     * Recomputes the capture size as a side effect, then compares it with the reader's size; e.g.
     * reader 540x1170 against new metrics 1170x540 reports a rotation.
     */
    private boolean screenRotated(int width, int height) {
        adjustDisplayMetrics();
        if (width != mWidthPixels || height != mHeightPixels) {
            return true;
        }

        return false;
    }

    /**
     * Only releases the display; the new one is built by VirtualDisplayCallback.onStopped once the
     * flag is seen. Does nothing when no display exists.
     */
    private void reCreateVirtualDisplay() {
        if (mVirtualDisplay != null) {
            mReloadingVirtualDisplay = true;
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
    }

    /**
     * Runs on the screenshare thread; the read lock keeps stop or annotation changes from running
     * mid-frame, and the sharing check discards frames that arrive after stop.
     */
    private class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
        @Override
        public void onImageAvailable(final ImageReader reader) {
            mImageLock.readLock().lock();
            try {
                if (reader == null || !mIsScreenSharing) {
                    TsdkLogUtil.w(TAG, "onImageAvailable: imageReader is null or mIsScreenSharing is false ");
                    return;
                }
                Image image = reader.acquireLatestImage();
                if (image == null) {
                    // no new frame available
                    return;
                }
                // A frame whose reader size no longer matches the screen is not sent; the display
                // is rebuilt for the new orientation instead.
                if (!screenRotated(reader.getWidth(), reader.getHeight())) {
                    try {
                        processImage(image);
                    } finally {
                        image.close();
                    }
                } else {
                    reCreateVirtualDisplay();
                    // Release the image
                    image.close();
                }
            } catch (Exception e){
                TsdkLogUtil.e(TAG, " onImageAvailable error " + e.toString());
            } finally {
                mImageLock.readLock().unlock();
            }
        }
    }

    /**
     * Uses the real metrics of the default display, including system bars. If no window manager is
     * returned the previous size and density are kept.
     */
    private void adjustDisplayMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();

        WindowManager localWindowManager = (WindowManager) mConfContext.getSystemService(Context.WINDOW_SERVICE);

        if (localWindowManager == null) {
            TsdkLogUtil.e(TAG, "localWindowManager is null");
            return;
        }

        localWindowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        mScreenDensity = displayMetrics.densityDpi;
        int sw = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // Example: 1080x2340 at density 3 gives shorter side 1080, half is 540, so capture is
        // 540x1170; a 720-wide screen keeps full size.
        if ((sw / 2 >= MIN_CAPTURE_RESOTION) && (displayMetrics.density >= 2.0f)) {
            mWidthPixels = displayMetrics.widthPixels / 2;
            mHeightPixels = displayMetrics.heightPixels / 2;

        } else {
            mWidthPixels = displayMetrics.widthPixels;
            mHeightPixels = displayMetrics.heightPixels;
        }
    }

    /**
     * Only onStopped acts, and only for a release made by reCreateVirtualDisplay.
     */
    private class VirtualDisplayCallback extends VirtualDisplay.Callback {
        @Override
        public void onPaused() {
        }

        @Override
        public void onResumed() {
        }

        @Override
        public void onStopped() {
            TsdkLogUtil.i(TAG, " onStopped: " + mReloadingVirtualDisplay);
            // A release from releaseProjectionLocked leaves the flag false, so the display is not
            // rebuilt after stop.
            if (mReloadingVirtualDisplay) {
                mReloadingVirtualDisplay = false;
                createVirtualDisplay();
            }
        }
    }

    /**
     * The first call creates the main reader at the current size; a later call after rotation
     * creates the second reader once. Both deliver to the same listener on mHandler.
     */
    private void createImageReader() {
        adjustDisplayMetrics();
        if (mImageReader == null) {

            mImageReader = ImageReader.newInstance(mWidthPixels, mHeightPixels, 0x01, 0x01);
            mImageReader.setOnImageAvailableListener(mImageAvailableListener, mHandler);

        }
        if (mImageReader.getWidth() != mWidthPixels && mImageReaderRotated == null) {
            mImageReaderRotated = ImageReader.newInstance(mWidthPixels, mHeightPixels, 0x01, 0x01);
            mImageReaderRotated.setOnImageAvailableListener(mImageAvailableListener, mHandler);
        }
    }

    private void createVirtualDisplay() {
        if (mMediaProjection == null) {
            TsdkLogUtil.i(TAG, " mMediaProjection is null ");
            return;
        }
        createImageReader();
        try {
            // Picks the reader whose width matches the current capture size, so the surface
            // dimensions match the display being created.
            if (mImageReader.getWidth() == mWidthPixels) {
                mVirtualDisplay = mMediaProjection.createVirtualDisplay("ScreenSharing", mWidthPixels, mHeightPixels,
                        mScreenDensity, VIRTUAL_DISPLAY_FLAGS, mImageReader.getSurface(), mVirtualDisplayCallback,
                        mHandler);
            } else {
                mVirtualDisplay = mMediaProjection.createVirtualDisplay("ScreenSharing", mWidthPixels, mHeightPixels,
                        mScreenDensity, VIRTUAL_DISPLAY_FLAGS, mImageReaderRotated.getSurface(), mVirtualDisplayCallback,
                        mHandler);
            }
        } catch (Exception e) {
            TsdkLogUtil.i(TAG, " createVirtualDisplay error. " + e.toString());
        }
    }

    /**
     * Called with the write lock held. Sets three data-conference parameters and then starts
     * sharing; without a conference nothing is started.
     */
    private void startDataConfAsShareLocked() {
        TsdkLogUtil.i(TAG, " enter startDataConfAsShareLocked");
        TsdkConference conference = TsdkManager.getInstance().getConferenceManager()
                .getConferenceByConfHandle(mConfHandle);
        if (null != conference && null != conference.getDataConference()) {
            conference.getDataConference().asSetParam(0x20L, 0x5L);
            conference.getDataConference().asSetParam(0x09L, 0x6L);
            conference.getDataConference().asSetParam(0x18L, 0x1L);
            conference.getDataConference().asStart();
        } else {
            TsdkLogUtil.i(TAG, " startDataConfAsShareLocked conf is null ");
        }
    }

    /**
     * Called with the write lock held. Listener and callback are created before the thread starts,
     * because the thread's createVirtualDisplay binds them. The display itself is built on the new
     * thread, not here.
     */
    private void startProjectionLocked() {
        TsdkLogUtil.i(TAG, " enter startProjectionLocked");
        mImageAvailableListener = new ImageAvailableListener();
        mVirtualDisplayCallback = new VirtualDisplayCallback();
        mProjectionManager = (MediaProjectionManager) mConfContext
                .getSystemService(Context.MEDIA_PROJECTION_SERVICE);

        mMediaProjection = mProjectionManager.getMediaProjection(Activity.RESULT_OK, mConfData);

        ScreenShareThread screenShareThread = new ScreenShareThread();
        screenShareThread.setName("screenshare");
        screenShareThread.start();

        // The wake lock keeps the screen bright during sharing; it is acquired once and released
        // in releaseProjectionLocked.
        if (mWakeLock == null) {
            StringBuffer buffer = new StringBuffer();
            String name = buffer.append(mConfContext.getPackageName()).append(":").append("ScreenShare").toString();

            mWakeLock = ((PowerManager) mConfContext.getSystemService(Context.POWER_SERVICE)).newWakeLock(
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, name);
            mWakeLock.acquire();
        }
    }

    /**
     * Taking the write lock waits for a frame in progress to finish before annotation begins.
     * Returns -1 when no conference is found or an exception occurs, and the flag is then left
     * unchanged.
     */
    public int asBeginAnnot() {
        TsdkLogUtil.i(TAG, " enter asBeginAnnot ");
        int ret = -1;
        mImageLock.writeLock().lock();
        try {
            TsdkConference conference = TsdkManager.getInstance().getConferenceManager()
                    .getConferenceByConfHandle(mConfHandle);
            if (null != conference && null != conference.getDataConference()) {
                mIsScreenAnnotating = true;
                ret = conference.getDataConference().asBeginAnnot();
            } else {
                TsdkLogUtil.e(TAG, "conf is null ");
            }
        } catch (Exception e) {
            TsdkLogUtil.e(TAG, " asBeginAnnot error " + e.toString());
        } finally {
            mImageLock.writeLock().unlock();
        }
        return ret;
    }

    /**
     * Mirrors asBeginAnnot: frames flow again only after the flag is cleared under the write lock;
     * -1 on missing conference or exception.
     */
    public int asEndAnnot() {
        TsdkLogUtil.i(TAG, " enter asEndAnnot ");
        int ret = -1;
        mImageLock.writeLock().lock();
        try {
            TsdkConference conference = TsdkManager.getInstance().getConferenceManager()
                    .getConferenceByConfHandle(mConfHandle);
            if (null != conference && null != conference.getDataConference()) {
                mIsScreenAnnotating = false;
                ret = conference.getDataConference().asEndAnnot();
            } else {
                TsdkLogUtil.e(TAG, "conf is null ");
            }
        } catch (Exception e) {
            TsdkLogUtil.i(TAG, " asEndAnnot error " + e.toString());
        } finally {
            mImageLock.writeLock().unlock();
        }
        return ret;
    }

    /**
     * Must run before startShareScreen. The handle, context and Intent are stored even when the
     * conference is missing, in which case -1 is returned and no view is created.
     */
    public int initScreenShare(int confHandle, Context confContext, Intent data) {
        TsdkLogUtil.i(TAG, " enter initScreenShare ");
        mConfHandle = confHandle;
        mConfContext = confContext;
        mConfData = data;
        TsdkConference conference = TsdkManager.getInstance().getConferenceManager()
                .getConferenceByConfHandle(mConfHandle);
        if (null != conference && null != conference.getDataConference()) {
            conference.getDataConference().setDataCodecVersion();
            adjustDisplayMetrics();
            // Cache screen size & step
            mCurrentBufferWidth = mWidthPixels;
            // Initial view is created at 4 bytes per pixel, reported as 32 bits.
            mCurrentBufferBytesPixel = 4;
            mCurrentBufferHeight = mHeightPixels;
            TsdkLogUtil.i(TAG, " mCurrentBufferWidth: " + mCurrentBufferWidth + " mCurrentBufferHeight: "
                    + mCurrentBufferHeight);

            conference.getDataConference().asViewCreate(mCurrentBufferWidth, mCurrentBufferHeight,
                    mCurrentBufferBytesPixel << 3);
            conference.getDataConference().requestScreenShareToken();
            return 0;
        } else {
            TsdkLogUtil.e(TAG, "conference obj is null");
        }
        return -1;
    }

    /**
     * Does nothing if already sharing. The flag is set before capture starts so the first frames
     * are accepted; if startup throws, the error is logged and the flag stays true.
     */
    public void startShareScreen() {
        TsdkLogUtil.i(TAG, " enter statrShareScreen mIsScreenSharing: " + mIsScreenSharing);
        mImageLock.writeLock().lock();
        try {
            if (!mIsScreenSharing) {
                mIsScreenSharing = true;
                startDataConfAsShareLocked();
                startProjectionLocked();
            }
        } catch (Exception e) {
            TsdkLogUtil.e(TAG, " statrShareScreen error " + e.toString());
        } finally {
            mImageLock.writeLock().unlock();
        }
    }

    /**
     * Local capture is always released when sharing; only when isInitiative is true is sharing
     * also stopped in the data conference, its view destroyed and the token released.
     */
    public void stopShareScreen(boolean isInitiative) {
        TsdkLogUtil.i(TAG, " enter stopShareScreen mIsScreenSharing: " + mIsScreenSharing + " isInitiative: "
                + isInitiative);
        mImageLock.writeLock().lock();
        try {
            if (mIsScreenSharing) {
                releaseProjectionLocked();
                if (isInitiative) {
                    releaseScreenShareLocked();
                }
                mIsScreenSharing = false;
            }
        } catch (Exception e) {
            TsdkLogUtil.i(TAG, " stopShareScreen error " + e.toString());
        } finally {
            mImageLock.writeLock().unlock();
        }
    }

    /**
     * The display is released before the projection is stopped. Quitting the looper ends the
     * screenshare thread, so a later start spawns a fresh one.
     */
    private void releaseProjectionLocked() {
        TsdkLogUtil.i(TAG, " enter releaseProjectionLocked ");
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }

        if (mMediaProjection != null) {
            mMediaProjection.stop();
            mMediaProjection = null;
        }

        if (mHandler != null) {
            mHandler.getLooper().quitSafely();
            mHandler = null;
        }

        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }
        if (mImageReaderRotated != null) {
            mImageReaderRotated.close();
            mImageReaderRotated = null;
        }
        mProjectionManager = null;
        mLastTimeInMilis = 0;

        // Annotation state does not carry over into the next sharing session.
        mIsScreenAnnotating = false;
    }

    /**
     * Called with the write lock held; reverses initScreenShare and startDataConfAsShareLocked on
     * the data conference side.
     */
    private void releaseScreenShareLocked() {
        TsdkLogUtil.i(TAG, " enter releaseScreenShareLocked ");
        TsdkConference conference = TsdkManager.getInstance().getConferenceManager()
                .getConferenceByConfHandle(mConfHandle);
        if (null != conference && null != conference.getDataConference()) {
            conference.getDataConference().asStop();
            conference.getDataConference().asViewDestroy();
            // release screen share token
            conference.getDataConference().releaseScreenShareToken();
        } else {
            TsdkLogUtil.i(TAG, " releaseScreenShareLocked conf is null ");
        }
    }

    /**
     * Owns the looper on which frames and display callbacks are delivered.
     */
    class ScreenShareThread extends Thread {
        public ScreenShareThread() {
        }

        @Override
        public void run() {
            // The looper must be prepared before the Handler is created, and the handler must
            // exist before createVirtualDisplay binds listeners to it.
            Looper.prepare();
            // keep a handler on this looper so that releaseProjectionLocked can quit it
            mHandler = new Handler();
            createVirtualDisplay();
            // Blocks until releaseProjectionLocked quits this looper.
            Looper.loop();
        }
    }
}
