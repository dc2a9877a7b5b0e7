/*
 * Plays a recorded voice URL with a single button and a text label. A tap on playerButton posts a
 * STOP "play_request" when AudioPlayManager reports this track and key as current, and a PLAY
 * request otherwise. State comes back through onPlayEvent, which switches the icon and label
 * between the pause and play forms. An event for any other key also resets this view, so only the
 * view whose URL is playing shows the pause state.
 */
package cn.peldarel.tiaoyin.square.post.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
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
import cn.peldarel.tiaoyin.square.R
import cn.peldarel.tiaoyin.square.databinding.LayoutRecordPlayerBinding
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
@SuppressLint("CheckResult")
class RecordPlayerView @JvmOverloads constructor(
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
    /**
     * Keeps only the latest request sent from this view; each tap replaces it.
     */
    var mPlayRequest: PlayRequest? = null
    var mBinding: LayoutRecordPlayerBinding

    init {
        LayoutInflater.from(context)
        // Inflates with attachToParent set to true, so playerButton and remindText live inside
        // this widget.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_record_player, this, true)
        RxView.clicks(mBinding.playerButton).subscribe {
            onPlayClick(context, it)
        }
    }

    // stops playback when this view's track is the current one, otherwise starts it
    private fun onPlayClick(context: Context, click: Any) {
        // Tapping without a URL is ignored, and the hosting context has to be a BaseActivity
        // because both requests cast it.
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
        // Another key, or an event with no request whose null key never equals mKey, restores the
        // play icon and label. Another view starting playback therefore clears this one.
        if (event.request?.key != mKey) {
            onPlayStopped()
        } else {
            when (event.status) {
                PlayStatus.PLAYING -> {
                    mBinding.playerButton.setImageResource(R.drawable.btn_zanting)
                    mBinding.remindText.text = "暂停"
                }
                else -> {
                    onPlayStopped()
                }
            }
        }
    }

    override fun onPlayStopped() {
        // Shows the play icon and the play label.
        mBinding.playerButton.setImageResource(R.drawable.btn_bofang)
        mBinding.remindText.text = "播放"
    }

}
