// Stand-in for JShare (cn.jiguang.share.android.api): the base of the share platforms; it holds the
// application context that JShareInterface.init was given.
package cn.jiguang.share.android.api;

import android.content.Context;

public abstract class AbsPlatform {
    static Context applicationContext;

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
