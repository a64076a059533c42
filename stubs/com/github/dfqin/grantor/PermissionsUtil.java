// Stand-in for grantor (com.github.dfqin.grantor): checks runtime permissions with ContextCompat
// and asks for missing ones through PermissionActivity (which calls ActivityCompat.
// requestPermissions), then reports the answer to the PermissionListener.
package com.github.dfqin.grantor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

public final class PermissionsUtil {
    private static final Map<String, PermissionListener> listeners = new HashMap<>();
    private static int nextKey;

    private PermissionsUtil() {
    }

    /** True when every one of the permissions is granted. */
    public static boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Grants at once when all are held already; otherwise asks the user and reports the answer. */
    public static void requestPermission(Context context, PermissionListener listener, String... permissions) {
        if (hasPermission(context, permissions)) {
            listener.permissionGranted(permissions);
            return;
        }
        String key;
        synchronized (listeners) {
            key = String.valueOf(++nextKey);
            listeners.put(key, listener);
        }
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(PermissionActivity.EXTRA_PERMISSIONS, permissions);
        intent.putExtra(PermissionActivity.EXTRA_KEY, key);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static PermissionListener takeListener(String key) {
        synchronized (listeners) {
            return listeners.remove(key);
        }
    }
}
