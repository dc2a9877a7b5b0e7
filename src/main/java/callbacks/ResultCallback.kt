package callbacks

/**
 * Receives the outcome of a dialog's flow.
 */
fun interface ResultCallback {

    fun onResult(result: Boolean)
}
