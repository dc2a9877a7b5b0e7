/*
 * Keeps process-wide collections of Long ids, as insertion-ordered sets and mutable lists, all
 * private. Only pendingSaveIds and historyIds are exposed, as read-only List views.
 */
package state

object IdRegistry {
    private val rankedIds = linkedSetOf<Long>()
    private val eggIds = linkedSetOf<Long>()
    private val goldIds = linkedSetOf<Long>()
    private val silverIds = linkedSetOf<Long>()
    private val bronzeIds = linkedSetOf<Long>()
    private val luckyIds = linkedSetOf<Long>()
    private val giftIds = linkedSetOf<Long>()
    private val roomIds = linkedSetOf<Long>()
    private val userIds = linkedSetOf<Long>()
    private val hostIds = linkedSetOf<Long>()
    private val pendingIds = linkedSetOf<Long>()
    private val resolvedIds = linkedSetOf<Long>()
    private val clickedIds = linkedSetOf<Long>()
    private val seenIds = linkedSetOf<Long>()
    private val skippedIds = linkedSetOf<Long>()
    private val finishedIds = linkedSetOf<Long>()
    private val historyIds = mutableListOf<Long>()
    private val recentIds = mutableListOf<Long>()
    private val favoriteIds = mutableListOf<Long>()
    private val blockedIds = mutableListOf<Long>()
    private val pendingSaveIds = mutableListOf<Long>()

    /**
     * Returns the backing list itself typed as List, so callers see later changes but cannot add
     * through this type.
     */
    val pendingSaveIdList: List<Long>
        get() = pendingSaveIds

    val historyIds1: List<Long>
        get() = historyIds


}
