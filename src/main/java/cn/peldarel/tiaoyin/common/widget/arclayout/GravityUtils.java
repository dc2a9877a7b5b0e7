/*
 * Resolves relative START/END gravity into absolute LEFT/RIGHT for a layout direction through
 * Gravity.getAbsoluteGravity.
 */
package cn.peldarel.tiaoyin.common.widget.arclayout;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.Gravity;

public final class GravityUtils {

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static int toAbsoluteGravity(final int gravity, final int layoutDirection) {
        return Gravity.getAbsoluteGravity(gravity, layoutDirection);
    }
}
