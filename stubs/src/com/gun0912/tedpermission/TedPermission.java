// Stand-in for TedPermission 2.x (gun0912:tedpermission 2.x, not served; 3.x has another API):
// TedPermission.with(context)...check() checks the permissions with ContextCompat. All granted →
// onPermissionGranted(); otherwise it asks for the missing ones (when the context is an Activity),
// shows the denied message and reports them through onPermissionDenied().
package com.gun0912.tedpermission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class TedPermission {
    private static final int REQUEST_CODE = 10;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private PermissionListener mListener;
        private int mRationaleMessage;
        private int mDeniedMessage;
        private String[] mPermissions = new String[0];

        Builder(Context context) {
            mContext = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setRationaleMessage(int stringRes) {
            mRationaleMessage = stringRes;
            return this;
        }

        public Builder setDeniedMessage(int stringRes) {
            mDeniedMessage = stringRes;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            mPermissions = permissions;
            return this;
        }

        public void check() {
            List<String> denied = new ArrayList<>();
            // Below Android M every permission is granted at install time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (String permission : mPermissions) {
                    if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                        denied.add(permission);
                    }
                }
            }
            if (denied.isEmpty()) {
                mListener.onPermissionGranted();
                return;
            }
            if (mContext instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) mContext, denied.toArray(new String[0]), REQUEST_CODE);
            }
            if (mDeniedMessage != 0) {
                Toast.makeText(mContext, mDeniedMessage, Toast.LENGTH_LONG).show();
            }
            mListener.onPermissionDenied(denied);
        }
    }
}
