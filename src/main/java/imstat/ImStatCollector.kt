package imstat

/**
 * The whisper ids shown in chat cards since the last report. The chat screen reports the
 * snapshot from getStats and then clears getPending.
 */
object ImStatCollector {
    private val pending = LinkedHashSet<Long>()

    @Synchronized
    fun getStats(): List<Long> = pending.toList()

    fun getPending(): MutableSet<Long> = pending
}
