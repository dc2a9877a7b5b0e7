/*
 * Shows a voice clip as a card with its duration and a play-state icon, and turns taps into play
 * or stop requests on the audio bus. Assigning mVoice copies its url and duration into the view
 * and rebinds the layout. A tap posts a request keyed by the url and the bound data's hash. Play
 * events with that same key on the main thread switch the icon between its static and animated
 * forms.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.tiaoyin.common.bean.UserVoice
import cn.peldarel.tiaoyin.common.service.AppService
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.LayoutAudioPlayerBinding
import cn.peldarel.tiaoyin.media.voice.AudioBus
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView

import com.google.gson.JsonObject
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class CardAudioPlayerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attributeSet, defStyleAttr) {
    var mBinding: LayoutAudioPlayerBinding
    /**
     * The setter does nothing when the new value equals the current one, so rebinding equal data
     * keeps the current icon state. A null voice clears the url, sets the duration to 0 and
     * disables taps.
     */
    var mVoice: UserVoice? = null
        set(value) {
            if (value == field) {
                return
            }
            field = value
            mVoiceUrl = value?.voiceUrl
            // A missing duration becomes 0, and its setter then also refreshes the duration text.
            mVoiceDuration = value?.voiceDuration ?: 0
            mBinding.data = mVoice
            stopVoiceAnimation()
        }
    var mPlayRequest: PlayRequest? = null

    companion object {
        /**
         * One AppService instance is shared by every card and is used only for the play statistic.
         */
        val appStorage = RetrofitClient.retrofit.create(AppService::class.java)
    }

    override var mVoiceUrl: String? = null
    override var mVoiceDuration: Int = 0
        set(value) {
            field = value
            val format = resources.getString(R.string.format_time)
            mBinding.duration.text = String.format(format, mVoiceDuration)
        }

    init {
        LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_audio_player,
            this,
            true
        )
        // Taps are ignored until a voice with a url is set.
        RxView.clicks(mBinding.audioLayout).subscribe {
            if (mVoiceUrl != null) {
                val list = listOf(mVoiceUrl!!)
                // When this card's key is already playing, the tap stops it. Otherwise the tap
                // plays it and records a statistic.
                if (AudioPlayManager.isPlaying(mTrack, mKey)) {
                    mPlayRequest = PlayRequest(
                        RequestStatus.STOP,
                        0, list, context as BaseActivity, (mBinding.data?.hashCode() ?: 0).toString()
                    )
                    AudioBus.bus.post("play_request", mPlayRequest)
                } else {
                    if (!list.isEmpty()) {
                        mPlayRequest = PlayRequest(
                            RequestStatus.PLAY,
                            0, list, context as BaseActivity, (mBinding.data?.hashCode() ?: 0).toString()
                        )

                        AudioBus.bus.post("play_request", mPlayRequest)
                    }
                    val jsonObject = JsonObject().apply {
                        addProperty("vId", mVoice?.vId)
                    }
                    // The statistic is sent with type 1 and the voice id as JSON, and its result
                    // and errors are both discarded.
                    appStorage.stat(1, jsonObject.toString())
                        .subscribe({

                        }, {

                        })
                }
            }
        }
    }

    // The key is derived from the current voice url and the bound voice data.
    override var mKey: Int = KeyUtil.EMPTY_KEY
        get() {
            // The key is recomputed on each read and never uses the backing field. With no url the
            // list is empty, so the key depends only on the data hash.
            val list = mutableListOf<String>()
            if (mVoiceUrl != null) {
                list.add(mVoiceUrl!!)
            }
            return KeyUtil.getAudioKey(list, (mBinding.data?.hashCode() ?: 0).toString())
        }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("play_evnet")])
    override fun onPlayEvent(event: PlayEvent) {
        // Any event for another key resets this card's icon, so only one card animates at a time.
        if (event.request?.key != mKey) {
            stopVoiceAnimation()
        } else {
            // For a matching key, only PLAYING animates. Every other status, such as a pause or a
            // stop, shows the static icon.
            when (event.status) {
                PlayStatus.PLAYING -> {
                    startVoiceAnimation()
                }
                else -> {
                    stopVoiceAnimation()
                }
            }
        }


    }

    private fun startVoiceAnimation() {
        mBinding.voiceStatus.visibility = View.GONE
        mBinding.voiceStatusAnim.visibility = View.VISIBLE
        (mBinding.voiceStatusAnim.background as AnimationDrawable).start()
    }

    private fun stopVoiceAnimation() {
        (mBinding.voiceStatusAnim.background as AnimationDrawable).stop()
        mBinding.voiceStatusAnim.clearAnimation()
        mBinding.voiceStatus.visibility = View.VISIBLE
        mBinding.voiceStatusAnim.visibility = View.GONE
    }
}
