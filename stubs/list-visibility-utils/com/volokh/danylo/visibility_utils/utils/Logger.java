// Stands in for list-visibility-utils (com.github.danylovolokh:list-visibility-utils, not served here):
// its log calls, passed to android.util.Log.
package com.volokh.danylo.visibility_utils.utils;

import android.util.Log;

public class Logger {

    public static int v(String tag, String message) {
        return Log.v(tag, message);
    }
}
