/*
 * Logs the outcome of a JPush tag and alias request as a warning, with the message chosen from the
 * result code.
 */
package app.startup;

import cn.jpush.android.api.TagAliasCallback;

import com.torvatix.sjoem.LogUtils;

import java.util.Set;

public final class JPushTagAliasCallback implements TagAliasCallback {
    public static final JPushTagAliasCallback INSTANCE = new JPushTagAliasCallback();

    @Override
    public final void gotResult(int i, String string, Set<String> set) {
        String message;
        // Code 0 logs success with the alias string, 6002 logs a timeout, and any other code is
        // logged by its number.
        switch(i) {
            case 0:
                message = "Set tag and alias success   账户=" + string;
                break;
            case 6002:
                message = "Failed to set alias and tags due to timeout. Try again after 60s.";
                break;
            default:
                message = "Failed with errorCode = " + i;
        }

        LogUtils.w(message);
    }
}
