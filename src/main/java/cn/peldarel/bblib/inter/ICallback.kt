package cn.peldarel.bblib.inter

/**
 * Hands one value back to the caller.
 */
fun interface ICallback<T> {
    fun callback(data: T)
}
