package app.util

import android.util.SparseArray
import app.context.AppContext
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

object ProcessUtils {
    /**
     * Results are cached per pid.
     */
    private val cache:SparseArray<Boolean> = SparseArray()
    // Compares this process's name from /proc with the package name
    fun isMainProcess():Boolean {
        val pid = android.os.Process.myPid()
        val cached = cache[pid]
        if(cached!=null) return cached
        try {
            val cmdline= "/proc/$pid/cmdline"
            val cmdlineFile = File(cmdline)

            val reader = BufferedReader(FileReader(cmdlineFile))
            // cmdline is NUL-terminated. Trimming every character up to a space strips that
            // padding so the name can equal the package name.
            val processName = reader.readLine().trim { it <= ' ' }
            reader.close()
            val result = AppContext.application!!.getPackageName() == processName
            cache.put(pid, result)
            return result
        } catch (e: Exception) {
            e.printStackTrace()
            // On a read failure the process is reported as not main. That result is not cached, so
            // the next call reads again.
            return false
        }
    }
}
