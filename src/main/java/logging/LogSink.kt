/*
 * Four-level logging interface; only errors take a nullable message and a Throwable.
 */
package logging

interface LogSink {
    fun debug(tag: String, msg: String)
    fun info(tag: String, msg: String)
    fun logWarning(tag: String, msg: String)
    fun logError(tag: String, msg: String?, error: Throwable?)
}
