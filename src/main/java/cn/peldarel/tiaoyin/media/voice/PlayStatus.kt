package cn.peldarel.tiaoyin.media.voice

/**
 * States a player reports in a [PlayEvent]; VoicePlayer sends one every 200 ms while it runs.
 */
enum class PlayStatus {
    IDLE,
    LOADING,
    PLAYING,
    PAUSED,
    STOPPED,
    END,
    LOOPEND,
}
