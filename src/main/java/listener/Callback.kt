package listener

/** A plain completion callback (the image selector calls it once its folders are loaded). */
interface Callback {
    fun callback()
}
