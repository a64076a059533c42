/*
 * Hosts a SurfaceView whose drawing is done by a native conference renderer on a dedicated render
 * thread, and turns touch input into pan, pinch-zoom, annotation or remote-control actions.
 * Surface callbacks create the render thread, hand it the first surface size through semaphores
 * and wait for it to exit when the surface is destroyed. Between those points the UI thread only
 * queues events and wakes the thread. On each wake-up the thread draws one frame from the shared
 * scale, midDraw offset, mode and viewtype fields. Pan and zoom math keeps the offset inside the
 * range the current scale allows, and each view type remembers its own scale.
 */
package com.huawei.meeting;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Serves as its own SurfaceHolder callback and touch listener; the touch listener is installed
 * only in surfaceCreated, so touches before the surface exists are not handled here.
 */
@SuppressWarnings("deprecation")
public class ConfGLView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {
    public static final boolean DEBUG = true;
    public static final String TAG = "GLSurfaceView";
    public static final String TAG_RENDER_RUNNABLE = TAG + ".Render";

    /**
     * Interaction modes; onTouch moves between NONE, DRAG and ZOOM by itself, while ANNOT and
     * CONTROL are entered only through setMode and stay until setMode changes them.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_DRAG = 1;
    public static final int MODE_ZOOM = 2;
    public static final int MODE_ANNOT = 3;
    public static final int MODE_CONTROL = 4;

    /**
     * Range for scale; scale() clamps to it, and reaching MIN_SCALE forces the pan offset back to
     * zero.
     */
    public static final float MAX_SCALE = 4f;
    public static final float MIN_SCALE = 1f;

    public static final int NONE_NEW = 0;
    public static final int RE_NEW = 1;

    /**
     * Minimum milliseconds between forwarded annotation move events; it is the starting value of
     * waittime.
     */
    public static final int TOUCH_WAIT_TIME = 50;

    /**
     * Shared renderer instance; every call to it in this class is made from the render thread.
     */
    public Conference renderer = Conference.getInstance();

    public ConfAnnoHandler annoHandler = new ConfAnnoHandler();

    public ConfInstance conf = null;

    /**
     * Handshake between the UI and render threads, all created with zero permits in
     * surfaceCreated. The start semaphore is released once the thread runs, and glInitialize once
     * EGL setup finishes or fails. surfaceReady is released by the first surfaceChanged, and
     * renderThreadDestroy when the thread exits.
     */
    public Semaphore renderThreadStartSemaphore;
    public Semaphore surfaceReadySemaphore;
    public Semaphore glInitializeSemaphore;
    public Semaphore renderThreadDestroySemaphore;

    public RenderRunnable renderRunnable;

    /**
     * Also read by the render thread, which hides an indicator while no gesture is active.
     */
    public int mode = MODE_NONE;
    /**
     * Zero means no size received yet; surfaceChanged uses the 0x0 state to pick its first-time
     * path, and surfaceDestroyed restores it.
     */
    public int surfaceWidth = 0;
    public int surfaceHeight = 0;
    /**
     * View type passed to the renderer; init sets it to 2.
     */
    public int viewtype = 0;

    /**
     * Scale saved per view type, so setViewType can restore it when the user switches back.
     */
    public float lastDsScale = 1f;
    public float lastAsScale = 1f;
    public float lastWbScale = 1f;
    public float scale = 1f;
    /**
     * Records which horizontal edge the pan was pinned against after the last drag: 1, -1 or 0.
     * The value is copied from tempBoundary.
     */
    public int xBoundary = 0;
    /**
     * Scratch result of offset(), overwritten on every call.
     */
    public int tempBoundary = 0;
    public float oldDistance = 0;
    public float newDistance = 0;
    /**
     * Pan offset in pixels passed to confRenderDraw; x grows as the finger moves right and y as it
     * moves up the screen.
     */
    public PointF midDraw = new PointF();
    /**
     * Midpoint of the two touch pointers, refreshed as a side effect of spacing().
     */
    public PointF midPoints = new PointF();
    /**
     * Last touch position; in DRAG mode it advances on each move, so drag() receives per-event
     * deltas.
     */
    public PointF startpoint = new PointF();
    public PointF lastPoint = new PointF();
    public boolean bMouseDown = false;
    public long lastTouchTime = 0L;
    public GestureDetector gestureDetector = null;
    /**
     * Throttle interval for annotation moves; setMode(MODE_ANNOT) drops it to 1 ms, and nothing in
     * this class raises it again.
     */
    public int waittime = TOUCH_WAIT_TIME;

    public ConfGLView(Context context) {
        super(context);
        init();
    }

    public ConfGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Registers this view for surface callbacks and asks for a 16-bit RGB_565 surface; the initial
     * view type is 2.
     */
    private void init() {
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        holder.setFormat(PixelFormat.RGB_565);
        viewtype = 2;
    }

    /**
     * Clamps a pan offset so the scaled content moves at most boundary * (scale - 1) either way,
     * and records in tempBoundary which side it hit. The test (boundary + amount) / scale >
     * boundary reduces to amount > boundary * (scale - 1). For boundary 540 and scale 2 the limit
     * is 540: 600 becomes 540 with 1, -700 becomes -540 with -1, and 300 stays with 0. At scale 1
     * the limit is 0, so any nonzero offset collapses to 0.
     */
    private float offset(float amount, float boundary, float scale) {
        if ((amount >= 0) && ((boundary + amount) / scale > boundary)) {
            tempBoundary = 1;
            amount = boundary * (scale - 1);
        } else if ((amount < 0) && ((boundary - amount) / scale > boundary)) {
            tempBoundary = -1;
            amount = 0 - boundary *  (scale - 1);
        } else {
            tempBoundary = 0;
        }

        return amount;
    }

    /**
     * Shifts the pan so the pinch midpoint stays over the same content while zooming. The distance
     * from the view centre to the midpoint is multiplied by the relative change in finger spacing,
     * then passed to drag, which also clamps it. With width 1080 (centre 540), midpoint x 340 and
     * spacing growing from 200 to 220, zoomRate is 0.1 and the x shift is 200 * 0.1 = 20.
     */
    private void pointsMidNotChange(float newDistance, float oldDistance) {
        float boundaryX = surfaceWidth / 2f;
        float boundaryY = surfaceHeight / 2f;
        float zoomRate = newDistance / oldDistance - 1;
        float offsetX = (boundaryX - midPoints.x) * zoomRate;
        float offsetY = (boundaryY - midPoints.y) * zoomRate;
        drag(offsetX, offsetY);
    }

    /**
     * Returns the distance between the first two pointers and stores their midpoint in midPoints.
     * With fewer than two pointers it returns -1 and leaves midPoints untouched; callers test for
     * -1 exactly.
     */
    private float spacing(MotionEvent event) {
        if (event.getPointerCount() >= 2) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            midPoints.x = (event.getX(0) + event.getX(1)) / 2;
            midPoints.y = (event.getY(0) + event.getY(1)) / 2;
            return FloatMath.sqrt((x * x + y * y));
        } else {
            return -1f;
        }
    }

    /**
     * Half the surface size, which is the boundary offset() uses for each axis.
     */
    public int GetBoundaryX() {
        return surfaceWidth / 2;
    }

    public int GetBoundaryY() {
        return surfaceHeight / 2;
    }

    public int GetOffsetBoundary() {
        return xBoundary;
    }

    /**
     * Pan offset truncated to whole pixels, matching what the render loop passes to the renderer.
     */
    public int GetOffsetX() {
        return (int)midDraw.x;
    }

    public int GetOffsetY() {
        return (int)midDraw.y;
    }

    public float GetScaleFactor() {
        return scale;
    }

    /**
     * Sets scale with no clamping and no change to midDraw; no redraw is requested.
     */
    public void SetScaleFactor(float sf) {
        scale = sf;
    }

    public void clearAllAnnot() {
        annoHandler.clearAllAnnotation();
    }

    public void clearAllAnnot(int annotPage) {
        annoHandler.clearAllAnnotation(annotPage, surfaceWidth, surfaceHeight);
    }

    /**
     * Adds a movement delta to the pan offset, inverting y so upward finger motion gives a
     * positive offset, then clamps each axis with offset(). Only the x result is kept in
     * xBoundary, because the y clamp overwrites tempBoundary afterwards.
     */
    public void drag(float x, float y) {
        float boundaryY = surfaceHeight / 2f;
        float boundaryX = surfaceWidth / 2f;

        midDraw.x += x;
        midDraw.y -= y;
        midDraw.x = offset(midDraw.x, boundaryX, scale);
        xBoundary = tempBoundary;
        midDraw.y = offset(midDraw.y, boundaryY, scale);
    }

    public void onPause() {
        if (renderRunnable != null) {
            renderRunnable.pause();
        }
    }

    /**
     * Wakes the render thread for a redraw; before surfaceCreated there is no thread, and nothing
     * happens.
     */
    public void onResume() {
        if (renderRunnable != null) {
            renderRunnable.resume();
        }
    }

    /**
     * Returns true for every event, so the view keeps receiving the rest of each gesture. A
     * GestureDetector that consumes an event skips all handling below.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if ((gestureDetector != null) && (gestureDetector.onTouchEvent(event) == true)) {
            return true;
        }

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            startpoint.set(event.getX(), event.getY());
            if (Conference.IsOpenLogPrint) {
                Log.d(TAG, "ACTION_DOWN," + "start.x = " + startpoint.x + ", start.y = " + startpoint.y
                        + ", w = " + surfaceWidth + ", h = " + surfaceHeight);

                // Touches at or beyond the top/left edge are only ignored while logging is enabled
                if ((startpoint.x <= 0) || (startpoint.y <= 0)) {
                    return true;
                }
            }

            // ACTION_DOWN starts a drag only from MODE_NONE. In ANNOT it begins a stroke, in
            // CONTROL it forwards the press, and in DRAG or ZOOM nothing changes.
            if (mode == MODE_NONE) {
                mode = MODE_DRAG;
            } else if (mode == MODE_ANNOT) {
                // lastPoint now shares the startpoint object, so later writes to startpoint also
                // show through lastPoint.
                lastPoint = startpoint;
                bMouseDown = true;
                annoHandler.handleActionDown(startpoint);
            } else if (mode == MODE_CONTROL) {
                int x = (int)event.getX();
                int y = (int)event.getY();
                // Packs x into the low 16 bits and y into the high 16 bits of one int: x 100 and y
                // 200 give 100 | (200 << 16) = 13107300. Coordinates above 65535 or below zero
                // lose their upper bits.
                int param = (x & 0xffff) | ((y & 0xffff) << 16);
                // A press is sent as message 2 followed by message 0 with the same packed
                // position; moves send 2 alone and releases send 1.
                conf.asInputMsg(2, 0, param);

                conf.asInputMsg(0, 0, param);
            }

            break;

        case MotionEvent.ACTION_POINTER_DOWN:
            if (Conference.IsOpenLogPrint)
                Log.d(TAG, "ACTION_POINTER_DOWN");

            // A second finger during annotation is ignored, so the stroke is not turned into a
            // zoom.
            if (mode == MODE_ANNOT) {
                return true;
            }

            oldDistance = spacing(event);
            if (oldDistance == -1f) {
                return true;
            }

            // Pointers 10 px apart or closer do not start a zoom, which keeps oldDistance, the
            // divisor in scale(), away from zero; the mode then stays as it was.
            if (oldDistance > 10f) {
                if (Conference.IsOpenLogPrint)
                    Log.d(TAG, "zoom mode");

                mode = MODE_ZOOM;
            }

            break;

        case MotionEvent.ACTION_MOVE:
            if (Conference.IsOpenLogPrint)
                Log.d(TAG, "ACTION_MOVE," + "start.x = " + event.getX() + ", start.y = "
                        + event.getY() + ",mode =" + mode + "\n");

            // Annotation moves are throttled: events within waittime ms of the last forwarded one
            // are dropped. With waittime 50 and the last point sent at t=1000, a move at t=1030 is
            // ignored and one at t=1060 goes through. Points at or beyond the top or left edge are
            // skipped only after the timestamp has been updated.
            if ((bMouseDown == true) && (mode == MODE_ANNOT)) {
                Calendar cal = Calendar.getInstance();
                if ((cal.getTimeInMillis() - lastTouchTime) < waittime) {
                    return true;
                }
                lastTouchTime = cal.getTimeInMillis();

                PointF point = new PointF();
                point.x = event.getX();
                point.y = event.getY();

                if ((point.x <= 0) || (point.y <= 0)) {
                    return true;
                }

                annoHandler.handleActionMove(point);
                lastPoint = point;

                return true;
            }

            // Resetting startpoint after each drag makes the next delta relative to this event,
            // not to the first press.
            if (mode == MODE_DRAG) {
                drag((event.getX() - startpoint.x), (event.getY() - startpoint.y));
                startpoint.x = event.getX();
                startpoint.y = event.getY();
            } else if (MODE_ZOOM == mode) {
                // oldDistance is replaced after each step, so scale() applies the ratio of
                // consecutive spacings and the steps multiply: 200 to 220 to 242 gives 1.1 twice,
                // about 1.21 in all.
                newDistance = spacing(event);
                if (newDistance == -1f) {
                    return true;
                }
                scale(newDistance, oldDistance);
                oldDistance = newDistance;
            } else if (mode == MODE_CONTROL) {
                int x = (int)event.getX();
                int y = (int)event.getY();
                int param = (x & 0xffff) | ((y & 0xffff) << 16);
                conf.asInputMsg(2, 0, param);
                return true;
            } else {
                return true;
            }

            update();
            break;

        case MotionEvent.ACTION_POINTER_UP:
        case MotionEvent.ACTION_UP:
            if (Conference.IsOpenLogPrint)
                Log.d(TAG, "ACTION_POINTER_UP");

            // The drag ends with one more delta from the last position. Returning to MODE_NONE
            // makes the render thread pass hideIndicator 1 again.
            if (mode == MODE_DRAG) {
                drag((event.getX() - startpoint.x), (event.getY() - startpoint.y));
                mode = MODE_NONE;
            } else if (mode == MODE_ZOOM) {
                // This local shadows the field newDistance. For ACTION_UP only one pointer
                // remains, so spacing gives -1 and the method returns while still in MODE_ZOOM.
                // Only ACTION_POINTER_UP, which still reports both pointers, reaches the reset.
                float newDistance = spacing(event);
                if (newDistance == -1f) {
                    return true;
                }

                // The last step scales only when the fingers are still more than 10 px apart.
                if (newDistance > 10f) {
                    scale(newDistance, oldDistance);
                    if (Conference.IsOpenLogPrint)
                        Log.d(TAG, "scale");
                }

                mode = MODE_NONE;
            } else if (((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP)
                    && (mode == MODE_ANNOT)) {
                // Only the last finger lifting ends a stroke; ACTION_POINTER_UP in annotation mode
                // does nothing.
                PointF point = new PointF();
                point.x = event.getX();
                point.y = event.getY();

                Log.d(TAG, "ACTION_UP," + "start.x = " + point.x + ", start.y = " + point.y);

                annoHandler.handleActionUp(point);
                bMouseDown = false;
            }

            else if (mode == MODE_CONTROL) {
                // A release is forwarded as message 1, packed the same way as a press.
                int x = (int)event.getX();
                int y = (int)event.getY();
                int param = (x & 0xffff) | ((y & 0xffff) << 16);
                conf.asInputMsg(1, 0, param);
            }

            // Every up event that gets this far requests a redraw, even when its mode changed
            // nothing.
            update();
            break;

        default:
            break;
        }

        return true;
    }

    /**
     * Queues a ResizeEvent and wakes the render thread. The thread draws a frame first and runs
     * queued events before waiting again, so the new size takes effect from the following frame.
     * The event is dropped if the render loop is not running.
     */
    public void resize() {
        if (renderRunnable != null) {
            renderRunnable.queueEvent(new ResizeEvent());
            renderRunnable.resume();
        }
    }

    /**
     * Multiplies scale by the spacing ratio and keeps it within MIN_SCALE..MAX_SCALE. At or below
     * the minimum, the pan resets to the centre; above the maximum, scale is capped and the pan
     * keeps its value. Otherwise the pan is scaled by the same ratio: scale 1.5 and spacing 200 to
     * 240 give ratio 1.2, scale 1.8 and midDraw.x 100 becoming 120.
     */
    public void scale(float newDistance, float oldDistance) {
        float zoomRate = newDistance / oldDistance;

        scale = scale * newDistance / oldDistance;

        if (scale <= MIN_SCALE) {
            scale = MIN_SCALE;
            midDraw.x = 0f;
            midDraw.y = 0f;
            return;
        }

        if (scale > MAX_SCALE) {
            scale = MAX_SCALE;
            midDraw.x = midDraw.x * (MAX_SCALE / scale);
            midDraw.y = midDraw.y * (MAX_SCALE / scale);
            return;
        }

        midDraw.x *= zoomRate;
        midDraw.y *= zoomRate;

        // Adds the pinch-midpoint correction to the scaled pan and clamps the result through drag.
        pointsMidNotChange(newDistance, oldDistance);

        return;
    }

    public void setAnnotState(int rule) {
        annoHandler.setAnnotState(rule);
    }

    public boolean setAnnotType(int color, int width, int type) {
        return annoHandler.setAnnotType(color, width, type);
    }

    public void setConf(ConfInstance conf) {
        this.conf = conf;
        annoHandler.setConf(conf);
    }

    public void setGD(GestureDetector gd) {
        gestureDetector = gd;
    }

    /**
     * Accepts only MODE_NONE..MODE_CONTROL and returns false with no change otherwise; entering
     * MODE_ANNOT also lowers the move throttle to 1 ms.
     */
    public boolean setMode(int mode) {
        if ((mode >= MODE_NONE) && (mode <= MODE_CONTROL)) {
            this.mode = mode;
        } else {
            return false;
        }

        if (this.mode == MODE_ANNOT) {
            waittime = 1;
        }

        return true;
    }

    public void setScreenSize(int vw, int vh) {

    }

    public void setUserId(int id) {
        annoHandler.setUserId(id);
    }

    /**
     * On a change, stores the current scale under the old type and loads the saved scale for the
     * new one; types other than 1, 2 and 512 neither save nor restore, so the scale carries over.
     * The pan resets to centre on any change, and a resize is queued when a conference is set. The
     * annotation handler receives the type even when it is unchanged.
     */
    public void setViewType(int type) {
        if (viewtype != type) {
            // 1: desktop sharing, 2: application sharing, 512: whiteboard
            switch (viewtype) {
            case 1:
                lastDsScale = scale;
                break;

            case 2:
                lastAsScale = scale;
                break;

            case 512:
                lastWbScale = scale;
                break;

            default:
                break;
            }

            switch (type) {
            case 1:
                scale = lastDsScale;
                break;

            case 2:
                scale = lastAsScale;
                break;

            case 512:
                scale = lastWbScale;
                break;

            default:
                break;
            }

            midDraw.x = 0;
            midDraw.y = 0;

            viewtype = type;

            if (conf != null) {
                resize();
            }
        }

        annoHandler.setViewType(type);
    }

    /**
     * Sizes of zero or less are ignored, as are repeats of the current size.
     */
    public void surfaceChanged(SurfaceHolder arg0, int format, int width, int height) {
        if ((width <= 0) || (height <= 0)) {
            return;
        }

        if ((width != surfaceWidth) || (height != surfaceHeight)) {
            // First size after creation: store it, wait until the render thread has finished or
            // failed EGL setup, then release it for its first resize. Later size changes go
            // through a queued ResizeEvent.
            if ((surfaceWidth == 0) && (surfaceHeight == 0)) {
                surfaceWidth = width;
                surfaceHeight = height;

                glInitializeSemaphore.acquireUninterruptibly();

                if (Conference.IsOpenLogPrint)
                    Log.d(TAG, "Surface ready: " + "w = " + width + ", h = " + height);

                surfaceReadySemaphore.release();
            } else {
                surfaceWidth = width;
                surfaceHeight = height;

                if (Conference.IsOpenLogPrint)
                    Log.d(TAG, "Surface resize: " + "w = " + width + ", h = " + height);

                resize();
            }
        }
    }

    /**
     * Creates a fresh RenderRunnable and zero-permit semaphores before starting the thread, so the
     * thread sees them. It then blocks until the thread has recorded itself and released the start
     * semaphore.
     */
    public void surfaceCreated(SurfaceHolder holder) {
        if (Conference.IsOpenLogPrint)
            Log.d(TAG, "pre surfaceCreated()...");

        setOnTouchListener(this);

        renderRunnable = new RenderRunnable();
        renderThreadStartSemaphore = new Semaphore(0);
        renderThreadDestroySemaphore = new Semaphore(0);
        surfaceReadySemaphore = new Semaphore(0);
        glInitializeSemaphore = new Semaphore(0);
        (new Thread(renderRunnable, "GL_Thread")).start();
        renderThreadStartSemaphore.acquireUninterruptibly();

        if (Conference.IsOpenLogPrint)
            Log.d(TAG, "post surfaceCreated()");
    }

    /**
     * Tells the render thread to stop and blocks until it has released its EGL objects. Resetting
     * the size to 0x0 sends the next surfaceChanged down the first-size path again.
     */
    public void surfaceDestroyed(SurfaceHolder arg0) {
        if (Conference.IsOpenLogPrint)
            Log.d(TAG, "pre surfaceDestroyed()...");

        if (renderRunnable != null) {
            renderRunnable.destroy();
        }

        renderThreadDestroySemaphore.acquireUninterruptibly();

        surfaceWidth = 0;
        surfaceHeight = 0;

        if (Conference.IsOpenLogPrint)
            Log.d(TAG, "post surfaceDestroyed()");
    }

    /**
     * Requests one redraw; when no render loop is running this does nothing.
     */
    public void update() {
        if (renderRunnable != null) {
            renderRunnable.resume();
        }
    }

    /**
     * Runs on the render thread through the event queue, so confRenderResize uses the GL context
     * bound there.
     */
    private class ResizeEvent implements Runnable {
        public void run() {
            if ((renderer != null) && (conf != null)) {
                renderer
                        .confRenderResize(conf.getConfHandle(), viewtype, surfaceWidth, surfaceHeight);
            }
        }
    }

    /**
     * Owns the render thread's EGL state; egl, eglDisplay, eglSurface and eglContext are used from
     * run, initEGL and destroyEGL, which all run on that thread.
     */
    private class RenderRunnable implements Runnable {
        /**
         * True only while the main loop runs; queueEvent and resume do nothing while it is false,
         * and destroy clears it to end the loop.
         */
        public volatile boolean rendering = false;
        /**
         * Serves as the monitor the loop waits on and resume notifies.
         */
        public AtomicBoolean paused = new AtomicBoolean(true);
        /**
         * Guarded by its own lock; events run in FIFO order on the render thread.
         */
        public ArrayList<Runnable> eventQueue = new ArrayList<Runnable>();
        public javax.microedition.khronos.egl.EGL10 egl;
        public Thread renderThread;
        public EGLDisplay eglDisplay;
        public EGLSurface eglSurface;
        public EGLContext eglContext;

        /**
         * Ends the loop at its next check, and the interrupt makes a blocked wait or surfaceReady
         * acquire return at once.
         */
        public void destroy() {
            rendering = false;

            if (renderThread != null) {
                renderThread.interrupt();
            }
        }

        public void pause() {
        }

        /**
         * Events queued before the loop starts are discarded, not deferred.
         */
        public void queueEvent(Runnable event) {
            if (rendering) {
                synchronized (eventQueue) {
                    eventQueue.add(event);
                }
            }
        }

        /**
         * A notification sent while the thread is drawing rather than waiting is not kept, so that
         * call produces no extra frame.
         */
        public void resume() {
            if (rendering) {
                synchronized (paused) {
                    paused.notifyAll();
                }
            }
        }

        /**
         * Steps run in order: record the thread and release the start semaphore, set up EGL and
         * the renderer, release glInitialize, wait for the first size, resize, then loop. Every
         * exit path releases renderThreadDestroySemaphore.
         */
        public void run() {
            if (Conference.IsOpenLogPrint)
                Log.i(TAG_RENDER_RUNNABLE, "******** Run begin ********");

            renderThread = Thread.currentThread();

            renderThreadStartSemaphore.release();

            // On failure, both semaphores the UI thread can block on are released, so
            // surfaceChanged and surfaceDestroyed do not wait forever.
            if (initEGL() != true) {
                if (Conference.IsOpenLogPrint)
                    Log.e(TAG_RENDER_RUNNABLE, "initEGL() failed. GL Thread exiting...");

                glInitializeSemaphore.release();
                renderThreadDestroySemaphore.release();

                return;
            }

            if (Conference.IsOpenLogPrint)
                Log.d(TAG_RENDER_RUNNABLE, "EGL initialized");

            if (renderer != null) {
                renderer.confRenderInit();
            }

            glInitializeSemaphore.release();

            try {
                // Interruptible, so a surfaceDestroyed that comes before any size ends the thread
                // here.
                surfaceReadySemaphore.acquire();
                if (Conference.IsOpenLogPrint)
                    Log.d(TAG_RENDER_RUNNABLE,
                            "Surface ready. Resizing GL scene then entering main loop...");

                if ((renderer != null) && (conf != null)) {
                    renderer.confRenderResize(conf.getConfHandle(), viewtype, surfaceWidth,
                            surfaceHeight);
                }
            } catch (InterruptedException e) {
                if (Conference.IsOpenLogPrint)
                    Log.d(TAG_RENDER_RUNNABLE,
                            "GL Thread interrupted on waiting for surface ready");

                if (Conference.IsOpenLogPrint)
                    Log.i(TAG_RENDER_RUNNABLE, "Catch Exception ******** Release Semaphore ********");

                destroyEGL();

                renderThreadDestroySemaphore.release();
                return;
            }

            // Set only after the first resize, so resize or update calls made earlier are ignored.
            rendering = true;

            while (rendering) {
                // Queued events run before each wait, so an event queued together with a wake-up
                // is applied after that wake-up's frame.
                synchronized (eventQueue) {
                    while (eventQueue.size() > 0) {
                        (eventQueue.remove(0)).run();
                    }
                }

                synchronized (paused) {
                    try {
                        // Each wake-up yields at most one frame; an interrupt here leaves the
                        // loop.
                        paused.wait();
                    } catch (InterruptedException e) {
                        if (Conference.IsOpenLogPrint)
                            Log.d(TAG_RENDER_RUNNABLE, "GL Thread interrupted on paused state");

                        break;
                    }
                }

                if ((renderer != null) && (conf != null)) {
                    // Scale goes to the renderer as a percentage, e.g. 1.8 becomes 180;
                    // hideIndicator is 1 only while no gesture is active.
                    int hideIndicator = (mode == MODE_NONE) ? 1 : 0;
                    renderer.confRenderDraw(conf.getConfHandle(), viewtype, scale * 100,
                            (int)midDraw.x, (int)midDraw.y, hideIndicator);

                    // Presents the frame just drawn by showing the EGL back buffer.
                    egl.eglSwapBuffers(eglDisplay, eglSurface);
                }
            }

            if (Conference.IsOpenLogPrint)
                Log.d(TAG_RENDER_RUNNABLE, "GL Thread exiting...");

            if (Conference.IsOpenLogPrint)
                Log.i(TAG_RENDER_RUNNABLE, "Exit ******** Release Semaphore ********");

            // EGL is torn down before surfaceDestroyed may return and the window goes away.
            destroyEGL();

            renderThreadDestroySemaphore.release();
        }

        /**
         * Handles repeated calls and partial setup: each object is released only if it exists, and
         * egl is cleared so a second call returns at once.
         */
        private void destroyEGL() {
            if (Conference.IsOpenLogPrint)
                Log.i(TAG_RENDER_RUNNABLE, "Egl Destroy, Begin!");

            if (null == egl) {
                return;
            }

            if ((eglDisplay != null) && (EGL10.EGL_NO_DISPLAY != eglDisplay)) {
                // Unbinds the context from this thread first, so the surface and context are no
                // longer current when they are destroyed.
                egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE,
                        EGL10.EGL_NO_CONTEXT);

                if ((eglSurface != null) && (EGL10.EGL_NO_SURFACE != eglSurface)) {
                    egl.eglDestroySurface(eglDisplay, eglSurface);
                    eglSurface = null;
                }

                if ((eglContext != null) && (EGL10.EGL_NO_CONTEXT != eglContext)) {
                    egl.eglDestroyContext(eglDisplay, eglContext);
                    eglContext = null;
                }

                egl.eglTerminate(eglDisplay);

                eglDisplay = null;
            }

            egl = null;

            if (Conference.IsOpenLogPrint)
                Log.i(TAG_RENDER_RUNNABLE, "Egl Destroy, End!");
        }

        /**
         * Builds the EGL chain in order: display, initialize, config, context, window surface,
         * then bind. A failing step tears down what was built and returns false.
         */
        private boolean initEGL() {
            if (Conference.IsOpenLogPrint)
                Log.i(TAG_RENDER_RUNNABLE, "Egl init, Begin!");

            egl = (javax.microedition.khronos.egl.EGL10)javax.microedition.khronos.egl.EGLContext
                    .getEGL();

            eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            if (EGL10.EGL_NO_DISPLAY == eglDisplay) {
                if (Conference.IsOpenLogPrint)
                    Log.e(TAG_RENDER_RUNNABLE, "eglGetDisplay() failed");

                destroyEGL();
                return false;
            }

            int[] versionInfo = new int[2];
            if (false == egl.eglInitialize(eglDisplay, versionInfo)) {
                if (Conference.IsOpenLogPrint)
                    Log.e(TAG_RENDER_RUNNABLE, "eglInitialize() failed");

                destroyEGL();
                return false;
            }

            if (Conference.IsOpenLogPrint)
                Log.d(TAG_RENDER_RUNNABLE, "EGL version = " + versionInfo[0] + "."
                        + versionInfo[1]);

            // Requests a window-capable config with 8 bits per colour channel and a 16-bit depth
            // buffer; only the first match is taken.
            final int[] configAttrs = {
                    EGL10.EGL_SURFACE_TYPE, EGL10.EGL_WINDOW_BIT,
                    EGL10.EGL_RED_SIZE, 8,
                    EGL10.EGL_GREEN_SIZE, 8,
                    EGL10.EGL_BLUE_SIZE, 8,
                    EGL10.EGL_DEPTH_SIZE, 16,
                    EGL10.EGL_NONE
            };
            EGLConfig[] configs = new EGLConfig[1];
            int[] numConfigs = new int[1];
            if ((false == egl.eglChooseConfig(eglDisplay, configAttrs, configs, 1, numConfigs))
                    || (numConfigs[0] <= 0)) {
                if (Conference.IsOpenLogPrint) {
                    Log.e(TAG_RENDER_RUNNABLE, "eglChooseConfig() failed");
                }
                destroyEGL();
                return false;
            }

            EGLConfig glConfig = configs[0];

            eglContext = egl.eglCreateContext(eglDisplay, glConfig, EGL10.EGL_NO_CONTEXT,
                    null);
            if (EGL10.EGL_NO_CONTEXT == eglContext) {
                if (Conference.IsOpenLogPrint)
                    Log.e(TAG_RENDER_RUNNABLE, "eglCreateContext() failed");

                destroyEGL();
                return false;
            }

            // The holder's surface may not be valid yet; it gets one 200 ms grace period before
            // setup gives up.
            if (getHolder().getSurface().isValid() != true) {
                try {
                    if (Conference.IsOpenLogPrint)
                        Log.i(TAG_RENDER_RUNNABLE, "!getHolder().getSurface().isValid()");

                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            if (getHolder().getSurface().isValid() != true) {
                destroyEGL();
                return false;
            }

            eglSurface = egl.eglCreateWindowSurface(eglDisplay, glConfig, getHolder(), null);
            if (EGL10.EGL_NO_SURFACE == eglSurface) {
                if (Conference.IsOpenLogPrint)
                    Log.e(TAG_RENDER_RUNNABLE, "eglCreateWindowSurface() failed");

                destroyEGL();
                return false;
            }

            // Binds the context to this thread, which is why every renderer call must run on the
            // render thread.
            if (false == egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
                if (Conference.IsOpenLogPrint)
                    Log.e(TAG_RENDER_RUNNABLE, "eglMakeCurrent() failed");

                destroyEGL();
                return false;
            }

            if (Conference.IsOpenLogPrint)
                Log.i(TAG_RENDER_RUNNABLE, "Egl init success, End!");

            return true;
        }
    }
}
