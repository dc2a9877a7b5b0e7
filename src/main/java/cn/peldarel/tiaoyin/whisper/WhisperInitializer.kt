/*
 * Initializes AppHolder with the application, only in the main process; other processes skip it.
 */
package cn.peldarel.tiaoyin.whisper

import app.context.AppContext
import app.holder.AppHolder
import app.util.ProcessUtils

object WhisperInitializer {
    fun init() {
        if (ProcessUtils.isMainProcess()) {
            val application = AppContext.application!!
            AppHolder.init(application)
        }
    }
}
