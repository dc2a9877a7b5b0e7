/*
 * A list-row button that starts or stops a chorus recording through the shared play hub and swaps
 * its icon to follow playback. Setting chorus derives mKey from its chorusUrl. A click asks
 * AudioPlayManager whether that key is active and posts either a STOP or a PLAY request.
 * onPlayEvent shows the pause icon only while an event for the same key reports PLAYING.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.chorus.Chorus
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.WidgetChorusListPlayBinding
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
/**
 * The Disposable from the click subscription in init is not stored; this suppression silences the
 * lint warning about it.
 */
@SuppressLint("CheckResult")
class ChorusPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attrs, defStyleAttr) {

    private val binding: WidgetChorusListPlayBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_chorus_list_play, this, true)

    init {
        // Starts with the play icon until a matching PLAYING event arrives.
        binding.iconView.setImageResource(R.drawable.icon_banzou_bofang)
        RxView.clicks(binding.root).subscribe {
            // With no chorus or no chorusUrl a click does nothing.
            chorus?.let { c ->
                c.chorusUrl?.let { url ->
                    val keys = listOf(url)
                    // An active clip is stopped outright rather than paused, so a second tap ends
                    // playback.
                    if (AudioPlayManager.isActive(mTrack, mKey)) {
                        PlayHub.engine.post(
                            "play_request",
                            PlayRequest(
                                RequestStatus.STOP,
                                0,
                                keys,
                                context as BaseActivity
                            )
                        )
                    } else if (keys.isNotEmpty()) {
                        PlayHub.engine.post(
                            "play_request",
                            PlayRequest(
                                RequestStatus.PLAY,
                                0,
                                keys,
                                context as BaseActivity
                            )
                        )
                        // The stat event is sent only when playback is requested, not on stop.
                        EventStat.newEvent("chorus_play").send()
                    }
                }
            }
        }
    }

    var chorus: Chorus? = null
        set(value) {
            field = value
            // The list holds zero or one URL; a null chorus or missing URL yields the key for an
            // empty list.
            val paths = mutableListOf<String>()
            chorus?.let {
                it.chorusUrl?.let { url -> paths.add(url) }
            }
            // The key is computed once here, unlike CardPlayerView which derives it on each read,
            // so chorus must be set before clicks or events can match.
            mKey = KeyUtil.getAudioKey(paths)
        }

    override fun onPlayEvent(event: PlayEvent) {
        val request = event.request
        // Events without a request or for another key reset this row to the play icon, so starting
        // a different clip clears this row's pause icon.
        if (request == null || request.key != mKey) {
            binding.iconView.setImageResource(R.drawable.icon_banzou_bofang)
            return
        }
        // Any status other than PLAYING, including pauses, shows the play icon.
        when (event.status) {
            PlayStatus.PLAYING -> {
                binding.iconView.setImageResource(R.drawable.icon_banzou_zanting)
            }
            else -> {
                binding.iconView.setImageResource(R.drawable.icon_banzou_bofang)
            }
        }
    }
}
