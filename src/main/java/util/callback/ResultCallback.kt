/*
 * Callback that receives a result code and an optional message.
 */
package util.callback

interface ResultCallback {

    fun onResult(code: Int, msg: String?)
}
