/*
 * Draws a chat voice bubble that swaps its static play icon and duration label for a frame
 * animation while its audio plays. onPlayEvent filters events by mKey, which is derived from
 * mVoiceUrl on every read. It then starts or stops the animation and refreshes the duration text.
 * The binding's animType picks which of the two animation views' drawables is driven, and
 * startAnimation and stopAnimation must agree on that choice.
 */
package cn.peldarel.tiaoyin.im.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.ContentAudioBinding
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView

class MsgAudioView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attributeSet, defStyleAttr) {
    var chat: Chat? = null
    var mPlayRequest: PlayRequest? = null

    var mBinding: ContentAudioBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.content_audio, this, true)


    override var mVoiceUrl: String? = null

    override var mVoiceDuration: Int = 0

    // The key is always derived from the comma-separated voice urls; a set value is only stored
    override var mKey: Int = KeyUtil.EMPTY_KEY
        get() {
            val voiceUrls = ArrayList<String>().apply {
                // Splitting turns "a,b" into ["a","b"], so a multi-part voice keys the same as its
                // list; a null URL yields an empty list.
                mVoiceUrl?.split(",")?.let {
                    addAll(it)
                }
            }
            return KeyUtil.getAudioKey(voiceUrls)
        }

    private fun startAnimation() {
        mBinding.playIcon.visibility = View.GONE
        mBinding.durationView.visibility = View.GONE
        mBinding.playingAnim.visibility = View.VISIBLE
        // Both animation views are made visible, but only the drawable chosen by animType is
        // started below.
        mBinding.pausedAnim.visibility = View.VISIBLE

        // An animType of 0 drives pausedAnim and any other value drives playingAnim; the cast
        // throws ClassCastException if that view's drawable is not an AnimationDrawable.
        val animationDrawable = when (mBinding.animType) {
            0 -> {
                mBinding.pausedAnim.drawable as AnimationDrawable
            }
            else -> {
                mBinding.playingAnim.drawable as AnimationDrawable
            }
        }

        animationDrawable.start()
    }

    private fun stopAnimation() {
        val animationDrawable = when (mBinding.animType) {
            0 -> {
                mBinding.pausedAnim.drawable as AnimationDrawable
            }
            else -> {
                mBinding.playingAnim.drawable as AnimationDrawable
            }
        }
        animationDrawable.stop()
        // clearAnimation removes any view animation on the same view, separately from stopping the
        // frame drawable above.
        when (mBinding.animType) {
            0 -> {
                mBinding.pausedAnim.clearAnimation()
            }
            else -> {
                mBinding.playingAnim.clearAnimation()
            }
        }
        mBinding.playIcon.visibility = View.VISIBLE
        mBinding.durationView.visibility = View.VISIBLE
        mBinding.playingAnim.visibility = View.GONE
        mBinding.pausedAnim.visibility = View.GONE
    }

    override fun onPlayEvent(event: PlayEvent) {
        val request = event.request
        if (request == null || request.key != mKey) {
            return
        }

        when (event.status) {
            PlayStatus.PLAYING -> {
                startAnimation()
                // Shows remaining time with each value truncated after dividing by 1000: duration
                // 12500 and position 3800 give 12 - 3 = 9.
                mBinding.setDuration(((event.duration / 1000) - (event.currentPosition / 1000)).toInt())
            }
            else -> {
                stopAnimation()
                // Leaving the playing state restores the stored mVoiceDuration rather than the
                // last countdown value.
                mBinding.setDuration(mVoiceDuration)
            }
        }

    }

}
