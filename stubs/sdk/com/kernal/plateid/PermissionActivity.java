// Stand-in for the Kernal plate recognition SDK (com.kernal.plateid, commercial): the screen that
// asks the user for the permissions the plate camera needs and returns RESULT_OK when all are
// granted (RESULT_CANCELED otherwise). The flag string the caller passes comes back in the result.
package com.kernal.plateid;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Finishes with RESULT_OK at once when no requested permission is missing, and with
 * RESULT_CANCELED below Android M. Otherwise it asks for the missing ones once, not again after
 * recreation, and finishes with the combined grant result.
 */
public class PermissionActivity extends Activity {
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_FLAG = "flag";
    private static final int REQUEST_PERMISSIONS = 1;

    public static void startActivityForResult(Activity activity, int requestCode, String flag, String... permissions) {
        Intent intent = new Intent(activity, PermissionActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        intent.putExtra(EXTRA_FLAG, flag);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        List<String> missing = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            finishWith(true);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            finishWith(false);
        } else if (savedInstanceState == null) {
            requestPermissions(missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result, as for an interrupted request, counts as denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        finishWith(granted);
    }

    private void finishWith(boolean granted) {
        Intent data = new Intent();
        data.putExtra(EXTRA_FLAG, getIntent().getStringExtra(EXTRA_FLAG));
        setResult(granted ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }
}
