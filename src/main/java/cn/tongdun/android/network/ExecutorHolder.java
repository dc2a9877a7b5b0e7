/*
 * Holds the single TaskExecutor; the JVM creates it once, on first access to this class.
 */
package cn.tongdun.android.network;

class ExecutorHolder {
    final static TaskExecutor INSTANCE = new TaskExecutor();
}
