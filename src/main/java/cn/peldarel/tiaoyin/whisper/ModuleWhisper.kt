/*
 * Initializes the view recorder with the application, but only when running in the main process.
 */
package cn.peldarel.tiaoyin.whisper

import app.context.AppContext
import cn.peldarel.bblib.utils.ProcessUtil
import cn.peldarel.viewrecorder.ViewRecorder

object ModuleWhisper {

    fun init() {
        if (ProcessUtil.isMainProcess) {
            // The !! throws if AppContext.application is still null when init is called.
            ViewRecorder.init(AppContext.application!!)
        }
    }
}
