package cn.peldarel.bblib.utils;

import android.content.Context;
import android.widget.Toast;

import app.context.AppContext;

public class ToastUtils {

    public static void showToast(Context context, String msg) {
        // Empty text or a null context shows nothing.
        if (msg.isEmpty() || context == null) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 显示toast,返回toast对象
     *
     * @param context  上下文对象
     * @param msg      显示的信息
     * @param gravity  显示的位置
     * @return toast对象
     */
    public static Toast showToast(Context context, String msg, int gravity) {
        // Duration 0 is Toast.LENGTH_SHORT. The toast is returned so the caller can cancel it.
        Toast toast = Toast.makeText(context, msg, 0);
        toast.setGravity(gravity, 0, 0);
        toast.show();
        return toast;
    }

    public static void showToast(Context context, int id) {
        // The text is resolved through the AppContext application, not the given context.
        Toast.makeText(context, AppContext.INSTANCE.getApplication().getString(id), Toast.LENGTH_LONG).show();
    }
}
