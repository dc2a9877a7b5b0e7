/*
 * Play and stop control for the voice attached to a RemindLike, with a time label and a play/pause
 * icon. Clicking rootLayout posts a STOP or PLAY PlayRequest to PlayHub.engine. onPlayEvent then
 * updates the icon and the label only for events whose key equals mKey. The key comes from
 * remindLike's voice URLs plus the object's identity hash, so two equal but distinct RemindLike
 * objects track separately. The show*Duration methods set the label directly from an Accompany,
 * CWhisper or WhisperData, each with its own text size.
 */
package cn.peldarel.tiaoyin.profile.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.RemindLike
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.song.Accompany
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.LayoutRemindAudioPlayerBinding
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import app.util.TimeFormatter

/**
 * 声音布局
 */
@SuppressLint("CheckResult")
class RemindAudioPlayerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attributeSet, defStyleAttr) {

    private lateinit var binding: LayoutRemindAudioPlayerBinding

    private var playRequest: PlayRequest? = null

    private var voiceDuration = 0

    private var key: Int = 0

    /**
     * Assigning this neither refreshes the label nor the icon. They change only on the next play
     * event or show*Duration call, while mKey and mVoiceDuration follow it immediately.
     */
    var remindLike: RemindLike?=null

    init {
        LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_remind_audio_player,
            this,
            true
        )
        RxView.clicks(binding.rootLayout).subscribe {
            // A null remindLike yields an empty list, so only a STOP can be posted.
            val voiceList = remindLike?.getVoiceUrls() ?: emptyList()
            if (AudioPlayManager.isPlaying(mTrack, mKey)) {
                // The `as BaseActivity` cast throws unless the context is a BaseActivity.
                // System.identityHashCode returns 0 for null, giving the id "0".
                playRequest = PlayRequest(
                    RequestStatus.STOP,
                    0,
                    urls = voiceList,
                    activity = context as BaseActivity,
                    id = System.identityHashCode(remindLike).toString()
                )
                PlayHub.engine.post("play_request", playRequest)
            } else {
                if (voiceList.isNotEmpty()) {
                    // The request carries remindLike's whisper as data, which is null when there
                    // is no remindLike or no whisper.
                    playRequest = PlayRequest(
                        RequestStatus.PLAY,
                        0,
                        urls = voiceList,
                        activity = context as BaseActivity,
                        id = System.identityHashCode(remindLike).toString(),
                        data = remindLike?.whisper
                    )
                    PlayHub.engine.post("play_request", playRequest)
                }
            }
        }
        key = KeyUtil.EMPTY_KEY
    }

    override var mKey: Int
        get() {
            val voiceList = remindLike?.getVoiceUrls() ?: emptyList()
            // Built from the same list and id as the click handler, so posted requests and
            // incoming events compare equal.
            return KeyUtil.getAudioKey(voiceList, System.identityHashCode(remindLike).toString())
        }
        set(mKey) {
            key = mKey
        }

    override var mVoiceDuration: Int
        get() = remindLike?.getVoiceDuration() ?: 0
        set(mDuration) {
            voiceDuration = mDuration
        }


    override fun onPlayEvent(event: PlayEvent) {
        // Events for other keys reset the icon to play but leave the label unchanged.
        if (event.request?.key != mKey) {
            showPlayIcon()
            return
        }

        when (event.status) {
            PlayStatus.PLAYING -> {
                showPauseIcon()
                remindLike?.let {remindLike->
                    binding.voiceTimeText.text =
                    if (remindLike?.type == 7 || remindLike?.type == 8 || remindLike?.type == 13) {
                        TimeFormatter.formatDuration((event.currentPosition).toLong())
                        } else {
                                // For example, with duration 20000, position 5000, reply 6 and
                                // window 1, the result is 20 - 5 + 6 × 0 = 15, shown as "15″". At
                                // window 0 the same numbers give 21.
                                var value =
                                    (event.duration / 1000 - event.currentPosition / 1000) +
                                            (remindLike.whisper?.replyVoiceDuration
                                                ?: 0) * (1 - event.currentWindowIndex)
                        if (value >= 0) {
                         value.toString() + "″"
                    } else {
                        // A negative result falls back to the whisper's time string, which is null
                        // when there is no whisper.
                        remindLike?.whisper?.getVoiceTimeStr()
                        }
                    }
                }
            }
            else -> {
            // When not playing, types 7, 8 and 13 show cWhisper.voiceMsDuration, or 0 if there is
            // no cWhisper. Other types show the whisper's time string.
            remindLike?.let {remindLike->
                binding.voiceTimeText.text =
                    if (remindLike.type == 7 || remindLike.type == 8 || remindLike?.type == 13)
                        TimeFormatter.formatDuration((remindLike.cWhisper?.voiceMsDuration ?: 0).toLong())
                                else remindLike?.whisper?.getVoiceTimeStr()
            }
                showPlayIcon()
            }
        }
    }

    /**
     * 显示伴奏时长
     */
    @SuppressLint("SetTextI18n")
    fun showAccompanyDuration(data: Accompany?) {
        // A null argument leaves both the text size and the label unchanged. Otherwise the size is
        // set in pixels from default_size_20.
        data?.let {
            binding.voiceTimeText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimensionPixelSize(R.dimen.default_size_20)
                    .toFloat()
            )
            binding.voiceTimeText.text = TimeFormatter.formatDuration((it.apmMsDuration).toLong())
        }
    }

    /**
     * 显示 CWhisper 时长
     */
    @SuppressLint("SetTextI18n")
    fun showCWhisperDuration(data: CWhisper?) {
        // Same handling as showAccompanyDuration, but reads voiceMsDuration from the CWhisper.
        data?.let {
            binding.voiceTimeText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimensionPixelSize(R.dimen.default_size_20)
                    .toFloat()
            )
            binding.voiceTimeText.text = TimeFormatter.formatDuration((it.voiceMsDuration).toLong())
        }
    }

    /**
     * 显示悄悄话时长
     */
    @SuppressLint("SetTextI18n")
    fun showWhisperDuration(data: WhisperData?) {
        // Unlike the other show methods, this one runs even for null data, setting the larger
        // default_size_32 size and formatting a voiceDuration of 0.
        binding.voiceTimeText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimensionPixelSize(R.dimen.default_size_32).toFloat()
        )
        binding.voiceTimeText.text = context.getString(R.string.format_time, data?.voiceDuration ?: 0)
        // Calls syncPlayState from the base view after the label is set.
        syncPlayState()
    }

    private fun showPauseIcon() {
        binding.playIcon.setImageResource(R.drawable.btn_sixin_zanting)
    }

    private fun showPlayIcon() {
        binding.playIcon.setImageResource(R.drawable.btn_sixin_bofang)
    }

    fun getMBinding(): LayoutRemindAudioPlayerBinding {
        return binding
    }

    fun setMBinding(binding: LayoutRemindAudioPlayerBinding) {
        this.binding = binding
    }

    /**
     * Returns the last request posted from a click, or the value set through setMPlayRequest.
     */
    fun getMPlayRequest(): PlayRequest? {
        return playRequest
    }

    fun setMPlayRequest(playRequest: PlayRequest?) {
        this.playRequest = playRequest
    }
}
