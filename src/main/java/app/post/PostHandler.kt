package app.post

/**
 * Takes what an input panel posts: type 2 a recorded voice file, 3 an emoji or expression, 12 a
 * dice. True when the post was consumed.
 */
fun interface PostHandler {
    fun onPost(type: Int, content: String?, obj: Any?): Boolean
}
