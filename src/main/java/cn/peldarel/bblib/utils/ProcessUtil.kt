/*
 * Tells whether the code runs in the app's main process by comparing the package name with the
 * current process name. That name is found by matching this pid in ActivityManager's running
 * processes, and the answer is cached after the first call.
 */
package cn.peldarel.bblib.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import app.context.AppContext

object ProcessUtil {
    private var mIsMainProcess: Boolean? = null

    private val currentProcessName: String
        get() {
            val pid = Process.myPid()
            // The name stays empty if the pid is not listed, which makes isMainProcess false.
            var processName = ""
            val manager = AppContext.application!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (process in manager.runningAppProcesses) {
                if (process.pid == pid) {
                    processName = process.processName
                }
            }
            return processName
        }

    val isMainProcess: Boolean
        get() {
            if (mIsMainProcess == null) {
                mIsMainProcess = AppContext.application!!.packageName == currentProcessName
            }
            return mIsMainProcess!!
        }
}
