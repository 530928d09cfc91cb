// Stand-in for utills.CheckPermission (the permission helper shipped with the Kernal plate
// recognition SDK, not on Maven Central): permissionSet tells whether any of the permissions is
// still missing.
package utills;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class CheckPermission {
    private final Context context;

    public CheckPermission(Context context) {
        this.context = context;
    }

    /** True when at least one of the permissions is not granted. */
    public boolean permissionSet(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
