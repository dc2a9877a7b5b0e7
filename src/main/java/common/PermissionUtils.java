/*
 * Tells whether the app currently holds a given runtime permission.
 */
package common;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {
    public static boolean hasPermission(Context context, String permission) {
        int checkSelfPermission = ContextCompat.checkSelfPermission(context, permission);
        // Only PERMISSION_GRANTED counts; a denied result returns false.
        return checkSelfPermission == PackageManager.PERMISSION_GRANTED;
    }
}
