/*
 * A compact player row for a rank entry's voice, which may be a main clip followed by a reply
 * clip. A tap posts a STOP or PLAY PlayRequest to PlayHub.engine, depending on whether
 * AudioPlayManager reports this view's track and key as active. onPlayEvent then matches each
 * event's request key against mKey. A match shows the animated icon with a countdown; anything
 * else shows the static icon with the full duration text. mKey and mVoiceDuration are derived from
 * the bound data on every read, so rebinding data changes them with no extra calls.
 */
package cn.peldarel.tiaoyin.whisper.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.whisper.R
import cn.peldarel.tiaoyin.whisper.databinding.RankPlayerBinding
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import java.util.UUID

@SuppressLint("CheckResult")
class RankPlayerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attributeSet, defStyleAttr) {

    /**
     * The last request posted from this view.
     */
    var mPlayRequest: PlayRequest? = null
    /**
     * True while a matching PLAYING event is showing the countdown; any other status resets it.
     */
    var countDown = false
    private var voiceDuration = 0

    /** 语音生成 key 用到的 id */
    var id: String = UUID.randomUUID().toString()
    var mBinding: RankPlayerBinding
    private var key: Int = 0
    /**
     * The getter builds the key from the voice URL, the reply URL and id through
     * KeyUtil.getAudioKey. The setter only stores into key, which the getter never reads.
     */
    override var mKey: Int
        get() {
            val urls = mutableListOf<String>()
            mBinding.data?.voiceUrl?.let{urls.add(it)}
            mBinding.data?.replyVoiceUrl?.let{urls.add(it)}
            return KeyUtil.getAudioKey(urls, id)
        }
        set(value) {
            key = value
        }

    /**
     * The total of both clips: a 10 s voice with a 5 s reply gives 15. Missing data counts as 0.
     */
    override var mVoiceDuration: Int
        get() = 0 + (mBinding.data?.voiceDuration ?: 0) + (mBinding.data?.replyVoiceDuration ?: 0)
        set(value) {
            voiceDuration = value
        }

    init {
        LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.rank_player,
            this,
            true
        )
        RxView.clicks(mBinding.playerLayout)
            .subscribe {
                val urls = mutableListOf<String>()
                mBinding.data?.voiceUrl?.let{urls.add(it)}
                mBinding.data?.replyVoiceUrl?.let{urls.add(it)}
                // A tap on an active clip sends STOP with the same URL list and id. Otherwise it
                // sends PLAY with the bound data, and nothing is posted when there are no URLs.
                // The context as BaseActivity cast throws if the view sits in any other kind of
                // context.
                if (AudioPlayManager.isActive(mTrack, mKey)) {
                    mPlayRequest = PlayRequest(
                        RequestStatus.STOP,
                        0,
                        urls,
                        context as BaseActivity,
                        id = id
                    )
                    PlayHub.engine.post("play_request", mPlayRequest)
                } else {
                    if (!urls.isNullOrEmpty()) {
                        mPlayRequest = PlayRequest(
                            RequestStatus.PLAY,
                            0,
                            urls,
                            context as BaseActivity,
                            id = id,
                            data = mBinding.data
                        )
                        PlayHub.engine.post("play_request", mPlayRequest)
                    }
                }
            }
        key = KeyUtil.EMPTY_KEY
    }

    private fun showPlaying() {
        mBinding.voiceStatus.visibility = View.GONE
        mBinding.voiceStatusAnim.visibility = View.VISIBLE
        // The animated status view's background must be an AnimationDrawable, or this cast throws.
        val drawable = mBinding.voiceStatusAnim.background as AnimationDrawable
        drawable.start()
    }

    private fun showStopped() {
        val drawable = mBinding.voiceStatusAnim.background as AnimationDrawable
        drawable.stop()
        mBinding.voiceStatusAnim.clearAnimation()
        mBinding.voiceStatus.visibility = View.VISIBLE
        mBinding.voiceStatusAnim.visibility = View.GONE
    }

    override fun onPlayEvent(event: PlayEvent) {
        val request = event.request
        // An event with no request, or for another key, means another clip owns the player, so
        // this view falls back to stopped.
        if (request == null || request.key != mKey) {
            showStopped()
            return
        } else {
            when (event.status) {
                PlayStatus.PLAYING -> {
                    countDown = true
                    showPlaying()
                    // Remaining seconds over both clips: the whole seconds left in the current
                    // window, plus the reply duration while still on window 0. For example,
                    // duration 10000 ms, position 3000 ms, window 0 and reply 5 give 10 - 3 + 5 =
                    // 12. On window 1 the reply term becomes 0.
                    val l =
                        (event.duration / 1000) - (event.currentPosition / 1000) +
                                (1 - event.currentWindowIndex) * (mBinding.data?.replyVoiceDuration ?: 0)
                    // A negative result falls back to the full duration text. The ″ suffix marks
                    // seconds.
                    if (l >= 0) {
                        mBinding.voiceTime.text = "$l″"
                    } else {
                        mBinding.voiceTime.text = mBinding.data!!.getVoiceTimeStr()
                    }
                }
                else -> {
                    // data!! throws if a matching event arrives while no data is bound.
                    mBinding.voiceTime.text = mBinding.data!!.getVoiceTimeStr()
                    showStopped()
                    countDown = false
                }
            }
        }

    }

    /**
     * Unlike onPlayEvent, this checks for data first, so a stop with no data bound only resets the
     * icon.
     */
    override fun onPlayStopped() {
        if (mBinding.data != null)
            mBinding.voiceTime.text = mBinding.data!!.getVoiceTimeStr()

        showStopped()
    }
}
