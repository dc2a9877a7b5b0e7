/*
 * Holds the Application passed to init. Only in the main process does init also initialize KvStore
 * and register ForegroundMonitor. context is null until init has run.
 */
package app.context

import android.app.Application
import app.kv.KvStore
import app.util.ForegroundMonitor
import app.util.ProcessUtils

object AppContext {
    var application: Application? = null
        private set

    private fun initIfEnabled() {
        if (ProcessUtils.isMainProcess()) {
            KvStore.init()
            ForegroundMonitor.register()
        }
    }

    fun init(application: Application) {
        AppContext.application = application
        initIfEnabled()
    }

    val context
        get() = application?.baseContext
}
