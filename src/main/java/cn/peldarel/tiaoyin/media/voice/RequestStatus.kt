package cn.peldarel.tiaoyin.media.voice

/**
 * Commands for the playback task; each constant's comment gives its effect.
 */
enum class RequestStatus{
    PLAY, // 播放新任务
    PAUSE, // 暂停当前任务
    RESUME, // 恢复当前任务
    STOP, // 停止当前任务
    NEXT, // 播放下一个任务
    SEEK, // 跳转到指定位置
}
