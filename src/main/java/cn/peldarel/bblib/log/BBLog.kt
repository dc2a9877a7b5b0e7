package cn.peldarel.bblib.log

import android.util.Log

/**
 * Log lines of the base lib, under the caller's tag or TAG.
 */
object BBLog {
    private const val TAG = "BBLog"

    @JvmStatic
    fun i(message: String) = i(TAG, message)

    @JvmStatic
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun e(message: String) = e(TAG, message)

    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
