/*
 * Shows a share card's play button whose icon follows the shared player's state. Play events reach
 * onPlayEvent, which ignores any event whose request key differs from mKey. mKey is recomputed on
 * every read from the voice and reply-voice URLs in the bound whisperData. So the icon can only
 * match once whisperData is bound.
 */
package cn.peldarel.tiaoyin.im.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.ContentAudioShareBinding
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView

class MsgAudioShareView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attributeSet, defStyleAttr) {
    var mPlayRequest: PlayRequest? = null

    var mBinding: ContentAudioShareBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.content_audio_share, this, true)


    // The key is always derived from the current voice urls; a set value is only stored
    override var mKey: Int = KeyUtil.EMPTY_KEY
        get() {
            // The list holds voiceUrl first, then replyVoiceUrl, skipping nulls; with no
            // whisperData it is empty.
            val voiceUrls = ArrayList<String>().apply {
                mBinding.whisperData?.voiceUrl?.let {
                    add(it)
                }
                mBinding.whisperData?.replyVoiceUrl?.let {
                    add(it)
                }
            }
            return KeyUtil.getAudioKey(voiceUrls)
        }

    override var mTrack: Int = 0


    override fun onPlayEvent(event: PlayEvent) {
        val request = event.request
        // Ignoring events without a request or for other audio keeps each card reacting only to
        // its own playback.
        if (request == null || request.key != mKey) {
            return
        }

        // Any status other than PLAYING restores the play icon.
        when (event.status) {
            PlayStatus.PLAYING -> {
                mBinding.playButton.setImageResource(R.drawable.btn_sixin_zanting)
            }
            else -> {
                mBinding.playButton.setImageResource(R.drawable.btn_sixin_bofang)
            }
        }

    }

}
