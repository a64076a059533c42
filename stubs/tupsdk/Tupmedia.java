package tupsdk;

import android.content.Context;

/*
 * Stand-in for the Huawei TUP media engine's entry point (the SDK's jars and native libraries
 * are not available): keeps the context it is given for video; no native code.
 */
public class Tupmedia {
    public static Tupmedia instance;

    public Context videoContext;

    public static synchronized Tupmedia getInstance() {
        if (instance == null) {
            instance = new Tupmedia();
        }
        return instance;
    }

    public void SetAndroidObjectsForVideo(Context context) {
        videoContext = context;
    }
}
