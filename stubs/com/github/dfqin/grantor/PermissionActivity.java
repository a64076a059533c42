// Stand-in for grantor (com.github.dfqin.grantor): a window-less activity that asks for the
// permissions handed to PermissionsUtil.requestPermission, reports the answer to its listener and
// finishes.
package com.github.dfqin.grantor;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

public class PermissionActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "grantor_permissions";
    static final String EXTRA_KEY = "grantor_key";
    private static final int REQUEST_CODE = 64;

    private String[] permissions;
    private String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        key = getIntent().getStringExtra(EXTRA_KEY);
        if (permissions == null || permissions.length == 0) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, asked, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        PermissionListener listener = PermissionsUtil.takeListener(key);
        if (listener != null) {
            if (granted) {
                listener.permissionGranted(permissions);
            } else {
                // Unlike grantor, which by default shows a tip dialog offering the app settings
                // after a denial, this stub reports the denial straight to the listener.
                listener.permissionDenied(permissions);
            }
        }
        finish();
        overridePendingTransition(0, 0);
    }
}
