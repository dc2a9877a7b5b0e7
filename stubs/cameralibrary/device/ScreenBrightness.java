// Stand-in for the camera library's brightness helper (a CainCamera-based camera engine that no
// registry serves): reads the system brightness mode and level, and sets the window's brightness.
package device;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

public final class ScreenBrightness {

    private ScreenBrightness() {
    }

    /** Settings.System.SCREEN_BRIGHTNESS_MODE: 1 automatic, 0 manual (also when unreadable). */
    public static int getMode(Activity activity) {
        return Settings.System.getInt(activity.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    /** The system brightness, 0 to 255; 255 when unreadable. */
    public static int getBrightness(Activity activity) {
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
    }

    /** 0 to 255 for this window; a negative value hands the window back to the system setting. */
    public static void setBrightness(Activity activity, int brightness) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = brightness < 0
                ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                : Math.min(brightness, 255) / 255f;
        activity.getWindow().setAttributes(params);
    }
}
