/*
 * Plays one voice URL for a post and keeps the button in step with the shared player. A click on
 * llPlay posts a "play_request" to PlayHub.engine. It sends STOP when AudioPlayManager reports
 * this view's track and key as current, and PLAY otherwise. Playback updates come back through
 * onPlayEvent, which matches the event's request key against mKey.
 */
package cn.peldarel.tiaoyin.square.post.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.widget.WaveView
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.square.R
import cn.peldarel.tiaoyin.square.databinding.LayoutPostPlayerBinding
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
@SuppressLint("CheckResult")
class PostPlayerView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr:
        Int = 0
): BaseAudioPlayerView(context, attributeSet, defStyleAttr) {

    override var mVoiceUrl: String? = null
    override var mVoiceDuration: Int = 0
    // the key is derived from the current voice url
    override var mKey: Int = KeyUtil.EMPTY_KEY
        get() {
            val list = ArrayList<String>()
            mVoiceUrl?.let { list.add(it) }
            return KeyUtil.getAudioKey(list)
        }
    var mPlayRequest: PlayRequest? = null
    var mBinding: LayoutPostPlayerBinding

    init {
        LayoutInflater.from(context)
        // Inflates with attachToParent set to true, so the layout's views become children of this
        // widget.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_post_player, this, true)
        RxView.clicks(mBinding.llPlay).subscribe {
            onPlayClick(context, it)
        }
    }

    // stops playback when this view's track is the current one, otherwise starts it
    private fun onPlayClick(context: Context, click: Any) {
        // A click without a URL does nothing, and the view must sit in a BaseActivity context for
        // the cast in either request to succeed.
        val url = mVoiceUrl ?: return
        if (AudioPlayManager.isCurrent(mTrack, mKey)) {
            mPlayRequest = PlayRequest(RequestStatus.STOP, 0, listOf(url), context as BaseActivity)
            PlayHub.engine.post("play_request", mPlayRequest)
        } else {
            mPlayRequest = PlayRequest(RequestStatus.PLAY, 0, listOf(url), context as BaseActivity)
            PlayHub.engine.post("play_request", mPlayRequest)
        }
    }

    override fun onPlayEvent(event: PlayEvent) {
        // An event with no request has a null key, which never equals mKey, so it counts as
        // another track. For another track only the play icon resets, and the wave and llPlay
        // visibility stay as they are.
        if (event.request?.key != mKey) {
            mBinding.play.setImageResource(R.drawable.btn_common_solo)
        } else {
            when (event.status) {
                PlayStatus.PLAYING -> {
                    mBinding.play.setImageResource(R.drawable.icon_common_voicestop)
                }
                else -> {
                    // Any status other than PLAYING for this key, such as a stop, restores the
                    // full idle look.
                    onPlayStopped()
                }
            }
        }
    }

    override fun onPlayStopped() {
        // Hides the wave, shows llPlay again and puts the wave back to NONE before the play icon
        // returns.
        mBinding.wave.visibility = View.GONE
        mBinding.llPlay.visibility = View.VISIBLE
        mBinding.wave.status = WaveView.Status.NONE
        mBinding.play.setImageResource(R.drawable.btn_common_solo)
    }

}
