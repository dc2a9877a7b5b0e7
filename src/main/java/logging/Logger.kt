/*
 * Logging front end. Each call first checks the shared enable flag and returns silently when it is
 * off. Otherwise it forwards to the current sink, or does nothing if no sink is set.
 */
package logging

object Logger {
    
    fun debug(tag: String, msg: String) {
        if (!LogSinkHolder.isEnabled) return
        LogSinkHolder.sink?.debug(tag, msg)
    }

    fun info(tag: String, msg: String) {
        if (!LogSinkHolder.isEnabled) return
        LogSinkHolder.sink?.info(tag, msg)
    }

    fun warning(tag: String, msg: String) {
        if (!LogSinkHolder.isEnabled) return
        LogSinkHolder.sink?.logWarning(tag, msg)
    }

    /**
     * With no cause, the sink receives null as the Throwable.
     */
    fun error(tag: String, msg: String) {
        if (!LogSinkHolder.isEnabled) return
        LogSinkHolder.sink?.logError(tag, msg, null)
    }

    fun errorWithCause(tag: String, msg: String, error: Throwable) {
        if (!LogSinkHolder.isEnabled) return
        LogSinkHolder.sink?.logError(tag, msg, error)
    }

    /**
     * Uses the throwable's own message as the log text, so the sink may receive null text.
     */
    fun errorFromThrowable(tag: String, error: Throwable) {
        if (!LogSinkHolder.isEnabled) return
        LogSinkHolder.sink?.logError(tag, error.message, error)
    }
}
