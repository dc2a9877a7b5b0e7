package emoji

/**
 * What an emoji panel sends to its input: an emoji's text, or the control values "post_emoji"
 * (send) and "back_emoji" (delete one character).
 */
fun interface OnStateChangedListener {
    fun onStateChanged(text: String)
}
