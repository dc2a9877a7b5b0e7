// Stand-in for com.orhanobut:logger (Logger): formats the message with its arguments and passes it
// to every adapter that accepts the priority.
package com.orhanobut.logger;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Logger {
    private static final List<LogAdapter> adapters = new ArrayList<>();

    private Logger() {
    }

    public static synchronized void addLogAdapter(LogAdapter adapter) {
        adapters.add(adapter);
    }

    public static synchronized void clearLogAdapters() {
        adapters.clear();
    }

    public static void d(String message, Object... args) {
        log(Log.DEBUG, message, args);
    }

    public static void i(String message, Object... args) {
        log(Log.INFO, message, args);
    }

    public static void e(String message, Object... args) {
        log(Log.ERROR, message, args);
    }

    private static synchronized void log(int priority, String message, Object... args) {
        String text = args == null || args.length == 0 ? message : String.format(message, args);
        for (LogAdapter adapter : adapters) {
            if (adapter.isLoggable(priority, null)) {
                adapter.log(priority, null, text);
            }
        }
    }
}
