/*
 * Shows short, centred toasts from any thread. Calls on the main thread show the toast at once,
 * and calls from other threads post the same work to a Handler bound to the main looper. toastText
 * and toastRes use the application context from AppContext. Empty text, a null context and
 * resource id 0 are ignored.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

import app.context.AppContext;

public class ToastUtil {
    /**
     * Bound to the main looper when the class loads, so posted toasts run on the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    private static void showTextToast(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private static void showResToast(Context context, int resId) {
        Toast toast = Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Off the main thread, the resource string is resolved by showResToast on the main thread, not
     * by the caller.
     */
    public static void postResToast(Context context, int resId) {
        if (context == null) {
            return;
        }
        if (android.os.Looper.myLooper() == Looper.getMainLooper()) {
            Toast toast = Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        mainHandler.post(() -> showResToast(context, resId));
    }

    public static void postTextToast(Context context, String text) {
        if (TextUtils.isEmpty(text) || context == null) {
            return;
        }
        if (android.os.Looper.myLooper() == Looper.getMainLooper()) {
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        mainHandler.post(() -> showTextToast(context, text));
    }

    public static void toastText(String text) {
        if (TextUtils.isEmpty(text))
            return;
        postTextToast(AppContext.INSTANCE.getApplication(), text);
    }

    public static void toastRes(@StringRes int resId) {
        if (resId == 0)
            return;
        postResToast(AppContext.INSTANCE.getApplication(), resId);
    }
}
