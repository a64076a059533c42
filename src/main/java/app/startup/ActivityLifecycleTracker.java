/*
 * Tells foreground from background by counting started activities. Each start adds one, each stop
 * takes one away, and the new value is copied into MApplication.alertCount. Going from zero to one
 * shows the application's float window, and going from one to zero stops the call window. The
 * other callbacks only log.
 */
package app.startup;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.torvatix.base.MApplication;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks{
    /**
     * Number of activities between onActivityStarted and onActivityStopped; starts at zero and
     * relies on every start being paired with a stop.
     */
    public int count;
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.w("DDDD","onActivityStarted");
            ++count;
            // first started activity: the app has come to the foreground
            if ((MApplication.alertCount = count) == 1)
                MApplication.Companion.getInstance().showFloatWindow(null, true);//成功回到前台
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.w("DDDD","onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.w("DDDD","onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.w("DDDD","onActivityStopped");
          // Reaching zero means no activity remains started, for example after the last visible
          // screen stops.
          --count;
          if ((MApplication.alertCount = count) == 0)
              MApplication.Companion.getInstance().stopCallWindow();//程序退到后台
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Log.w("DDDD","onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.w("DDDD","onActivityDestroyed");
    }
    public ActivityLifecycleTracker(){
        count = 0;
    }
}
