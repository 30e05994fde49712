// Stand-in for TedPermission 2.x (gun0912:tedpermission 2.x, not served; 3.x has another API):
// the result callback of TedPermission.check().
package com.gun0912.tedpermission;

import java.util.List;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
