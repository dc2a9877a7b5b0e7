/*
 * Shows a play or pause icon for one voice URL and, when tapped, posts play, pause or resume
 * requests to PlayHub. Setting mVoiceUrl also recomputes mKey from that URL. Incoming play events
 * are ignored unless their request key matches mKey, so each icon reacts only to its own audio.
 */
package cn.peldarel.tiaoyin.im.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
@SuppressLint("CheckResult")
class PlayerIconView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseAudioPlayerView(context, attributeSet, defStyleAttr) {

    private val iconView = ImageView(context)

    private var voiceUrl: String? = null

    override fun onPlayEvent(event: PlayEvent) {
        val request = event.request ?: return
        if (request.key != mKey) return

        when (event.status) {
            PlayStatus.PLAYING -> {
                // Only PLAYING shows the pause icon. Every other status, such as paused or
                // stopped, switches back to the play icon.
                iconView.setImageResource(R.drawable.btn_sixin_zanting)
            }
            else -> {
                iconView.setImageResource(R.drawable.btn_sixin_bofang)
            }
        }
    }

    private fun onIconClick(context: Context, view: View) {
        // Without a URL the tap is ignored. The request carries this view's track and a list
        // holding only this URL.
        val url = mVoiceUrl ?: return
        // Playing sends PAUSE, an active but not playing track sends RESUME, and anything else
        // starts with PLAY.
        val request = PlayRequest(
            status = if (isPlaying()) {
                RequestStatus.PAUSE
            } else {
                if (isTrackActive()) {
                    RequestStatus.RESUME
                } else {
                    RequestStatus.PLAY
                }
            },
            track = mTrack,
            urls = listOf(url),
            activity = context as BaseActivity,
            null,
            true
        )
        PlayHub.engine.post("play_request", request)
    }

    override var mVoiceUrl: String?
        get() = voiceUrl
        set(value) {
            voiceUrl = value
            // A null URL is keyed as an empty string, so mKey is always recomputed and never left
            // over from an earlier URL.
            setVoiceUrlKey(value ?: "")
        }

    init {
        iconView.setImageResource(R.drawable.btn_sixin_bofang)
        iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
        // A width and height of -1 mean MATCH_PARENT, so the icon fills the view and receives its
        // taps.
        addView(iconView, -1, -1)
        iconView.setOnClickListener { v -> onIconClick(context, v) }
    }

    private fun setVoiceUrlKey(voiceUril: String) {
        mKey = KeyUtil.getAudioKey(listOf(voiceUril))
    }
}
