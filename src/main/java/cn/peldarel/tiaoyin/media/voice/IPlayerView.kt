/*
 * Contract for a view that shows audio playback: it supplies its activity, audio URL, duration,
 * track and clickable view, and receives PlayEvent updates.
 */
package cn.peldarel.tiaoyin.media.voice

import android.view.View

import cn.peldarel.bblib.base.BaseActivity

/**
 * 声音播放展示页面的接口
 */
interface IPlayerView {
    fun getActivity(): BaseActivity?
    fun onPlayEvent(event: PlayEvent)
    fun getAudioUrl(): String?
    fun setAudioUrl(url: String?)
    fun getClickable(): View
    fun setClickable(view: View)
    fun getAudioDuration(): Int?
    fun setAudioDuration(duration: Int?)
    fun getTrack(): Int
}
