/*
 * Connects an Android SurfaceView to a native video decoder reached through a long handle. init
 * stores the handle and the view, then posts a task to the view's thread that attaches a
 * SurfaceListener to the holder. The listener starts native decoding when a valid surface is
 * created and stops it when the surface is destroyed. uninit stops decoding, detaches the listener
 * and clears the shared fields.
 */
package com.huawei.videoengine;

import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.concurrent.locks.ReentrantLock;

/**
 * VT 视频解码器
 */

public class VtNativeDecoder
{
    public SurfaceView decSurfaceView = null;
    
    public SurfaceListener surfaceListener = null;
    
    public ReentrantLock surfaceConfigLock = new  ReentrantLock();
    
    /**
     * The native decoder handle given to init and passed unchanged to every native call; it is
     * reset to 0 by uninit.
     */
    public long lnativeObject = 0;
    
    public boolean started = false;
    
    public VtNativeDecoder()
    {
        Log.i("VtNativeDecoder","Enter VtNativeDecoder.");
    }
    
    public int  init(SurfaceView surface,long lObjectPtr)
    {
        Log.i("VtNativeDecoder","Enter init");
        
        lnativeObject = lObjectPtr;
        
        decSurfaceView = surface;
        
        final SurfaceView view = surface;
        // Registration runs later through post, on the view's UI thread, so init returns 0 before
        // the listener exists.
        decSurfaceView.post(new Runnable() 
        {  
          public void run() 
          {
              // Drops a stale task when init has since been called with another view, or when
              // uninit has cleared the field.
              if(view != decSurfaceView)
              {
                  return;
              }
              SurfaceHolder holder = decSurfaceView.getHolder();
              if(null == holder)
              {
            	  Log.e("VtNativeDecoder","decoder config failed holder = null");
            	  return;
              }
              // Hiding the view and then showing it around addCallback makes the holder go through
              // surface creation again, so surfaceCreated reaches the new listener.
              decSurfaceView.setVisibility(View.GONE);
              surfaceListener = new SurfaceListener();
              holder.addCallback(surfaceListener);
              decSurfaceView.setVisibility(View.VISIBLE);
          }  
        });
        
        return 0;
    }
    
    public void uninit()
    {
        Log.i("VtNativeDecoder","Enter uninit");
        if(null != decSurfaceView)
        {
            stopDecode(lnativeObject);
            decSurfaceView.getHolder().removeCallback(surfaceListener);
            decSurfaceView = null;
        }
        
        surfaceListener = null;
        surfaceConfigLock = null;
        lnativeObject = 0;
    }
    
    public native int startDecode(long nativeObject, Surface surface );
    public native void stopDecode(long nativeObject);
    
    class SurfaceListener implements SurfaceHolder.Callback
    {
        public SurfaceListener()
        {
        }
    
        public void surfaceChanged(SurfaceHolder holder, int format, int width,int height) 
        {
            Log.i("VtNativeDecoder","Enter surfaceChanged");
        }
    
        public void surfaceCreated(SurfaceHolder holder) 
        {
            Log.i("VtNativeDecoder","Enter surfaceCreated");
            
            // Held across the validity check and startDecode, so both run as one step for any
            // other code that takes surfaceConfigLock.
            surfaceConfigLock.lock();
            try
            {
                Surface surface = holder.getSurface();
                // An invalid surface is skipped without starting the decoder, and nothing retries
                // until the next surfaceCreated.
                if( true == surface.isValid() )
                {
                    Log.i("VtNativeDecoder","Use valid surface to init decoder");
                    
                    startDecode(lnativeObject,surface);
                }
            }
            finally
            {
               surfaceConfigLock.unlock();
            }
            
        }
        
        public void surfaceDestroyed(SurfaceHolder holder) 
        {
            Log.i("VtNativeDecoder","Enter surfaceDestroyed");
            
            stopDecode(lnativeObject);
        }
    }
}
