// Stand-in for the Bugly crash-report SDK's com.tencent.bugly.crashreport.BuglyLog: writes to
// logcat only.
package com.tencent.bugly.crashreport;

import android.util.Log;

public class BuglyLog {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
