// Stands in for Stetho (com.facebook.stetho:stetho, not served here): no inspector socket is opened;
// initialising turns on the request log that StethoInterceptor writes.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {

    private static volatile boolean initialized;

    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
        initialized = context != null;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
