package callback

/**
 * Hands one result to the caller: a loaded value, a chosen item, or whether something succeeded.
 */
fun interface BooleanCallback<T> {
    fun callback(data: T)
}
