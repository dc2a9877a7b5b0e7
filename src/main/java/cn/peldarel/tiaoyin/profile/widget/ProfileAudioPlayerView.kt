/*
 * Play and stop toggle for a whisper's own voice followed by its reply voice. A click on the
 * container builds a URL list from binding.whisperData and posts a STOP or PLAY PlayRequest to
 * PlayHub.engine under "play_request". Playback events return through onPlayEvent, which acts only
 * when the event's request key matches mKey. mKey and mVoiceDuration are recomputed from
 * binding.whisperData on every read, so the data set on the binding decides which track this view
 * follows.
 */
package cn.peldarel.tiaoyin.profile.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.LayoutProfileAudioPlayerBinding
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
/**
 * 声音布局
 */
@SuppressLint("CheckResult")
class ProfileAudioPlayerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseAudioPlayerView(context, attributeSet, defStyleAttr) {

    /**
     * Assigned in init. setMBinding can replace it, but the click subscription stays on the
     * container of the binding inflated here.
     */
    private lateinit var binding: LayoutProfileAudioPlayerBinding

    private var playRequest: PlayRequest? = null

    private var voiceDuration:Int = 0

    private var key:Int = 0

    init {
        LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_profile_audio_player,
            this,
            true
        )
        // The list is rebuilt on every click with voiceUrl first and replyVoiceUrl second,
        // skipping nulls, so it holds zero to two URLs in that order.
        RxView.clicks(binding.container).subscribe {
            val list = mutableListOf<String>()
            binding.whisperData?.voiceUrl?.let {
                list.add(it)
            }
            binding.whisperData?.replyVoiceUrl?.let {
                list.add(it)
            }
            // When the track is playing, a STOP is posted even if the list is empty. A PLAY is
            // posted only when there is at least one URL.
            if (AudioPlayManager.isPlaying(mTrack, mKey)) {
                // The `as BaseActivity` cast throws unless the view's context is a BaseActivity.
                // The id is the whisperData hash as text, or "0" when there is no data, which is
                // the same id mKey uses.
                playRequest = PlayRequest(
                    RequestStatus.STOP,
                    0,
                    urls = list,
                    activity = context as BaseActivity,
                    id = (binding.whisperData?.hashCode() ?: 0).toString()
                )
                PlayHub.engine.post("play_request", playRequest)
            } else {
                if (list.isNotEmpty()) {
                    playRequest = PlayRequest(
                        RequestStatus.PLAY,
                        0,
                        urls = list,
                        activity = context as BaseActivity,
                        id = (binding.whisperData?.hashCode() ?: 0).toString(),
                        data = binding.whisperData
                    )
                    PlayHub.engine.post("play_request", playRequest)
                }
            }
        }
        key = KeyUtil.EMPTY_KEY
    }


    /**
     * The voiceIcon background must be an AnimationDrawable, or these casts throw.
     */
    private fun startAnimation() {
        binding.playIcon.visibility = View.GONE
        binding.voiceIcon.visibility = View.VISIBLE
        (binding.voiceIcon.background as AnimationDrawable).start()
    }


    private fun stopAnimation() {
        (binding.voiceIcon.background as AnimationDrawable).stop()
        binding.voiceIcon.clearAnimation()
        binding.playIcon.visibility = View.VISIBLE
        binding.voiceIcon.visibility = View.GONE
    }

    /**
     * Uses the same URL order and id as the click handler, so the key matches the requests this
     * view posts.
     */
    override var mKey: Int
        get() {
            val list = mutableListOf<String>()
            binding.whisperData?.voiceUrl?.let {
                list.add(it)
            }
            binding.whisperData?.replyVoiceUrl?.let {
                list.add(it)
            }
            return KeyUtil.getAudioKey(list, (binding.whisperData?.hashCode() ?: 0).toString())
        }
        set(mKey) {
            key = mKey
        }

    /**
     * Sums voiceDuration and replyVoiceDuration, treating null as 0; for example, 12 and 8 give
     * 20.
     */
    override var mVoiceDuration: Int
        get() {
            var duration:Int = 0
            binding.whisperData?.voiceDuration?.let { duration += it }
            binding.whisperData?.replyVoiceDuration?.let { duration += it }
            return duration
        }
        set(mDuration) {
            voiceDuration = mDuration
        }


    override fun onPlayEvent(event: PlayEvent) {
        // An event for any other key resets this view to the play icon, so a view stops animating
        // once another track takes over.
        if (event.request?.key != mKey) {
            stopAnimation()
            return
        }

       when (event.status) {
           PlayStatus.PLAYING -> {
               startAnimation()
               // Remaining seconds equal the current item's remainder plus the reply length while
               // the first item plays. For example, with duration 15000, position 4000, reply 8
               // and window 0, the result is 15 - 4 + 8 = 19, shown as "19″". At window 1 the
               // reply term drops to 0.
               var value = (event.duration / 1000 - event.currentPosition / 1000) + (binding.whisperData?.replyVoiceDuration ?: 0) * (1 - event.currentWindowIndex)
             // A negative result, such as one from a window index above 1, falls back to the
             // stored voice time string.
             if(value >= 0){
                 binding.durationText.text = (value).toString() + "″"
             }else{
                 // The `!!` requires whisperData to be bound whenever a matching event arrives;
                 // otherwise it throws.
                 binding.durationText.text = binding.whisperData!!.getVoiceTimeStr()

             }
         }
        else -> {
               // Every status other than PLAYING restores the stored time text and the static play
               // icon.
               binding.durationText.text = binding.whisperData!!.getVoiceTimeStr()
               stopAnimation()
           }
       }
    }

    fun getMBinding(): LayoutProfileAudioPlayerBinding {
        return binding
    }

    fun setMBinding(binding: LayoutProfileAudioPlayerBinding) {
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
