// Stand-in for com.orhanobut:logger (LogAdapter): where a log line goes and whether it is kept.
package com.orhanobut.logger;

public interface LogAdapter {
    boolean isLoggable(int priority, String tag);

    void log(int priority, String tag, String message);
}
