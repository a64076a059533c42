// Stand-in for grantor (com.github.dfqin.grantor): told whether the requested runtime permissions
// were granted (all of them) or denied (any of them).
package com.github.dfqin.grantor;

public interface PermissionListener {
    void permissionGranted(String[] permissions);

    void permissionDenied(String[] permissions);
}
