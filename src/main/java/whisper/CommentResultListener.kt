/*
 * Single-method callback for a success flag; as a fun interface it accepts a lambda.
 */
package whisper

fun interface CommentResultListener {
    fun onResult(success: Boolean)
}
