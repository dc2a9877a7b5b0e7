package cn.peldarel.bblib.inter

/**
 * A result passed back from a screen or a stream: code (an Activity result code, 0 or -1 where
 * callers use their own) and its data. It travels between activities through the router's
 * SerializationService.
 */
data class BBResult<T>(val code: Int = 0, val data: T? = null)
