/*
 * Holds the shared log sink and the enable flag; only this object can change them.
 */
package logging

// 日志系统封装
object LogSinkHolder {
    var sink: LogSink? = DefaultLogSink()
        private set

    var isEnabled: Boolean = false
        private set
}
