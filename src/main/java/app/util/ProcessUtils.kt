/*
 * Decides whether the current process is the app's main process and caches the answer per process
 * ID. The process name comes from the platform on Android 9 and above, and from
 * /proc/<pid>/cmdline on older versions.
 */
package app.util

import android.app.Application
import android.os.Build
import android.util.SparseArray
import app.context.AppContext
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

object ProcessUtils {
    private val cache:SparseArray<Boolean> = SparseArray()
    // Compares this process's name with the package name
    fun isMainProcess():Boolean {
        val pid = android.os.Process.myPid()
        val cached = cache[pid]
        if(cached!=null) return cached
        try {
            // Android 9 and later name the process themselves; older ones read it from /proc.
            val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Application.getProcessName()
            } else {
                val cmdline= "/proc/$pid/cmdline"
                val cmdlineFile = File(cmdline)

                val reader = BufferedReader(FileReader(cmdlineFile))
                // cmdline ends in NUL padding. Trimming every character up to and including space
                // strips that padding along with any whitespace.
                reader.readLine().trim { it <= ' ' }.also { reader.close() }
            }
            val result = AppContext.application!!.getPackageName() == processName
            cache.put(pid, result)
            return result
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
