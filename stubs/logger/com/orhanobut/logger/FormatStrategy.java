// Stand-in for com.orhanobut:logger (FormatStrategy): writes a log line.
package com.orhanobut.logger;

public interface FormatStrategy {
    void log(int priority, String tag, String message);
}
