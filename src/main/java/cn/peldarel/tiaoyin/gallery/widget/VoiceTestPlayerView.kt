/*
 * Shows a tappable voice test player bound to a guideResult whose voiceKey names the audio. Each
 * tap toggles: when AudioPlayManager reports this view's track and key as playing, a stop request
 * is posted, otherwise a play request, both as PlayRequest objects sent to PlayHub.engine under
 * "play_request". The key used for the playing check and for event filtering is derived from the
 * bound voiceKey on every read. A play event carrying any other key makes this view post a stop.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.VoiceTestPlayerBinding
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import com.jakewharton.rxbinding2.view.RxView
class VoiceTestPlayerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attributeSet, defStyleAttr) {

    var mBinding: VoiceTestPlayerBinding
    var mPlayRequest: PlayRequest? = null
    private var key = 0
    private var init = false

    init {
        val from = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.voice_test_player, this, true
        )
        // Reads the playing state at tap time, so the same tap plays or stops depending on what
        // AudioPlayManager reports then.
        RxView.clicks(mBinding.root).subscribe {
            if (AudioPlayManager.isPlaying(mTrack, mKey)) {
                stop()
            } else {
                play()
            }
        }
        key = KeyUtil.EMPTY_KEY
    }

    fun setInit(init: Boolean) {
        this.init = init
    }

    override fun onPlayEvent(playEvent: PlayEvent) {
        // Compares against the key derived from the current binding, so an event for another
        // recording, or one whose request is null, triggers stop.
        if (playEvent.request?.key != mKey) {
            stop()
        }
    }

    override var mKey: Int
        get() = mBinding.guideResult?.voiceKey?.let { KeyUtil.getAudioKey(listOf(it)) } ?: KeyUtil.EMPTY_KEY
        set(key) {
            this.key = key
        }

    public override fun play() {
        val list: MutableList<String> = ArrayList()
        // Nothing is posted when no voiceKey is bound, so the tap does nothing.
        if (mBinding.guideResult != null && mBinding.guideResult?.voiceKey != null) {
            list.add(mBinding.guideResult!!.voiceKey!!)
        }
        if (list.size > 0) {
            // The cast requires the view to sit in a BaseActivity context; any other context
            // throws ClassCastException here.
            mPlayRequest = PlayRequest(
                RequestStatus.PLAY, 0, list, context as BaseActivity, null, true
            )
            PlayHub.engine.post("play_request", mPlayRequest!!)
        }
    }

    fun stop() {
        val list: MutableList<String> = ArrayList()
        if (mBinding.guideResult != null && mBinding.guideResult?.voiceKey != null) {
            list.add(mBinding.guideResult!!.voiceKey!!)
        }
        if (list.size > 0) {
            // Built from the same single key as play, so the stop names the audio that play would
            // request.
            mPlayRequest = PlayRequest(
                RequestStatus.STOP, 0, list, context as BaseActivity
            )
            PlayHub.engine.post("play_request", mPlayRequest!!)
        }
    }
}
