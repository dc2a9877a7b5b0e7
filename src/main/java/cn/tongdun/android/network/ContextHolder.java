/*
 * Keeps one process-wide Android Context: init stores only the first non-null argument and ignores
 * later calls, and getContext returns null until then.
 */
package cn.tongdun.android.network;

import android.content.Context;

public class ContextHolder {

    private static Context context;

    public static void init(Context appContext) {
        if (context == null) {
            ContextHolder.context = appContext;
        }
    }


    public static Context getContext() {
        return context;
    }

}
