/*
 * Shows an accompaniment's portrait and a play icon, and toggles its playback on click by posting
 * play or stop requests to PlayHub. Setting accompany loads the portrait and derives mKey from the
 * voice URL. Both the click handler and onPlayEvent compare against that key, so the icon only
 * reacts to events for this accompaniment's request.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.song.Accompany
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.WidgetProfileAccompanyPlayBinding
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import image.ImageLoader2
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
@SuppressLint("CheckResult")
class ProfileAccompanyPlayView @JvmOverloads constructor(
     context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attrs, defStyleAttr) {

    private val binding: WidgetProfileAccompanyPlayBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.widget_profile_accompany_play, this, true)
    var accompany: Accompany? = null
        set(value) {
            field = value
            if (value != null) {
                ImageLoader2.displayImage(value.user?.userBase?.portraitUrl, binding.portrait)
                mKey = KeyUtil.getAudioKey(mutableListOf(value.apmVoiceUrl))
            }
        }
    /**
     * Stays EMPTY_KEY until accompany is set.
     */
    override var mKey: Int = KeyUtil.EMPTY_KEY

    init {
        // A click before accompany is set does nothing. Each request carries the view's context,
        // which must be a BaseActivity or the cast throws.
        RxView.clicks(binding.root).subscribe {
            val accompan = accompany
            if (accompan != null) {
                val list = mutableListOf(accompan.apmVoiceUrl)
                // The check uses mTrack and mKey, so a click posts STOP only while this
                // accompaniment's key is playing; otherwise it posts PLAY with the same one-URL
                // list.
                if (AudioPlayManager.isPlaying(mTrack, mKey)) {
                    PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0, list, context as BaseActivity))
                } else {
                    if (list.isNotEmpty()) {
                        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.PLAY, 0, list, context as BaseActivity))
                    }
                }
            }
        }
    }

    override fun onPlayEvent(event: PlayEvent) {
        if (event.request != null) {
            if (event.request?.key == mKey) {
                // PLAYING shows one icon, and every other status shows the other.
                when (event.status) {
                    PlayStatus.PLAYING -> binding.playIcon.setImageResource(R.drawable.icon_banzouzanting)
                    else -> binding.playIcon.setImageResource(R.drawable.icon_banzoubofang)
                }
            }
        }
    }
}
