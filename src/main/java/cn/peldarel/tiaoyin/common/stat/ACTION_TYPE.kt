/*
 * The kinds of whisper action that AppStat uses to pick a status id.
 */
package cn.peldarel.tiaoyin.common.stat

enum class ACTION_TYPE {
    ACTION_PLAY,
    ACTION_PLAY_DONE, ACTION_DOWNLOAD
}
