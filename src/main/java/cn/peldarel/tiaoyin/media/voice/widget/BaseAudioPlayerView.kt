/*
 * Keeps a LinearLayout subscribed to a shared stream of playback events only while it is attached
 * to a window. Attaching registers an observer on PlayHub.playEvents with the hosting activity as
 * lifecycle owner, detaching removes it, and every event is forwarded to onPlayEvent. mTrack and
 * mKey together select which AudioPlayManager player the status queries and syncPlayState look at.
 */
package cn.peldarel.tiaoyin.media.voice.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding2.view.ViewAttachDetachedEvent

/**
 * This view's subscription to its attach events is never disposed here. Its errors are only printed.
 */
@SuppressLint("CheckResult")
open class BaseAudioPlayerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr){

    open var mVoiceUrl :String?= null
    open var mTrack = 0
    open var mVoiceDuration = 0
    /**
     * Held in a field so the very same observer instance is added on attach and removed on detach;
     * a fresh lambda each time could not be removed.
     */
    private val mPlayObserver = Observer<PlayEvent> {
        onPlayEvent(it)
    }

    // 与 mTrack 一起用于查询当前播放器的播放状态
    open var mKey = KeyUtil.EMPTY_KEY

    init {
        // Subscribed once at construction, so the attach and detach branches run again each time
        // the view enters or leaves a window. The cast below requires the view's context to be a
        // FragmentActivity.
        RxView.attachEvents(this)
            .subscribe({
                when(it){
                    is ViewAttachAttachedEvent -> {
                        // 绑定播放
                        PlayHub.playEvents.observe(context as FragmentActivity, mPlayObserver)
                    }
                    is ViewAttachDetachedEvent -> {
                        // 取消绑定
                        PlayHub.playEvents.removeObserver(mPlayObserver)
                    }
                }
            }, {
                it.printStackTrace()
            })

    }

    /**
     * Empty hook for subclasses to start playback.
     */
    open fun play(){

    }

    fun syncPlayState() {
        // An active player is reported as PLAYING; anything else goes to onPlayStopped and nothing
        // is published.
        if (AudioPlayManager.isActive(mTrack, mKey)) {
            val player = AudioPlayManager.getPlayer(mTrack, mKey)
            // A null player yields PlayEvent(PLAYING, 0, 0), since both duration and position fall
            // back to 0L.
            val state = PlayEvent(
                PlayStatus.PLAYING,
                player?.duration ?: 0L, player?.position ?: 0L
            )
            // Publishing on the shared stream reaches every attached view of this class, not just
            // this one.
            PlayHub.playEvents.value = state
        } else {
            onPlayStopped()
        }
    }

    open fun onPlayStopped(){}

    open fun isPlaying() = AudioPlayManager.isPlaying(mTrack, mKey)
    fun canResume() = AudioPlayManager.isPaused(mTrack, mKey)
    open fun isTrackActive() = AudioPlayManager.isActive(mTrack, mKey)

    /**
     * Receives every event on the shared stream, unfiltered by mTrack or mKey, so subclasses must
     * check relevance themselves.
     */
    open fun onPlayEvent(state:PlayEvent){

    }
}
