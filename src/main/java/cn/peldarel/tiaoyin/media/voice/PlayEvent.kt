package cn.peldarel.tiaoyin.media.voice

/**
 * One progress report of a player. [request] is the request that started the player; views compare
 * its key and track with their own to tell whether the event is theirs. [timestamp] is when the report
 was made, in wall-clock milliseconds.
 */
data class PlayEvent(
    val status: PlayStatus,
    val duration: Long = 0L,
    val currentPosition: Long = 0L,
    val currentWindowIndex: Int = 0,
    val bufferedPercentage: Int = 0,
    val loopCount: Int = 0,
    var request: PlayRequest? = null,
    val timestamp: Long = System.currentTimeMillis(),
)
