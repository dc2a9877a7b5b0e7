/*
 * Adapts MediaPlayerView for audio playback. It hides the fans count and shows both images of the
 * invalidTime binding centred on a black background. It forwards the position of each playing
 * event to playerListener and seeks through the shared MediaPlayerTool.
 */
package cn.peldarel.tiaoyin.video.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.video.MediaPlayerTool
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.whisper.databinding.MediaVideoPlayerBinding
import cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView
import cn.peldarel.tiaoyin.video.interfaces.IPlayerHolder
import cn.peldarel.tiaoyin.video.interfaces.PlayerListener
@SuppressLint("CheckResult")
class AudioPlayerView(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MediaPlayerView(
    context,
    attributeSet,
    defStyleAttr
), IPlayerHolder {

    var playerListener: PlayerListener? = null

    init {

        mBinding.tvFansNum.visibility = View.GONE

        mBinding.invalidTime.mBinding.image1.scaleType = ImageView.ScaleType.FIT_CENTER

        (mBinding.invalidTime.mBinding as MediaVideoPlayerBinding).image2.scaleType =
            ImageView.ScaleType.FIT_CENTER


        mBinding.invalidTime.mBinding.root.setBackgroundColor(context.resources.getColor(R.color.text_black))

    }

    override fun onPlayEvent(event: PlayEvent) {
        super.onPlayEvent(event)
        // Progress is reported only while playing, so pause or stop events never move listeners
        // such as CommonMediaPlayer's caption lookup.
        if (event.status == PlayStatus.PLAYING) {
            playerListener?.onProgress(event.currentPosition)
        }
    }

    override fun seekTo(duration: Long) {
        MediaPlayerTool.getInstance().seekTo(duration)
    }

}
