/*
 * Contract for starting and stopping video for a WhisperData item shown in a view at a list
 * position.
 */
package cn.peldarel.tiaoyin.common.inter

import android.view.View

import cn.peldarel.tiaoyin.common.bean.WhisperData

interface VideoPlayerManager {

    fun play(metaData: WhisperData, videoPlayerView: View, position: Int)

    fun stop(metaData: WhisperData, videoPlayerView: View, position: Int)
}
