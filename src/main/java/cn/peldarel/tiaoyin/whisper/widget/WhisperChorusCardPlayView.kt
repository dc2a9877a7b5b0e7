/*
 * Shows a square chorus card that plays a whisper's voice clip, with a like gesture. Setting
 * `whisper` derives `mKey` from its voice URL, and `onPlayEvent` compares incoming events against
 * that key to drive `playState` and the remaining-time label. A tap either toggles playback at
 * once or goes through `handleClick`, which tells single taps from double taps. A double tap
 * clicks the like view found among the parents and runs a burst animation at the last touch point,
 * which `dispatchTouchEvent` records. The card volume follows the shared card-mute LiveData unless
 * pause mode (`openPause`) is on.
 */
package cn.peldarel.tiaoyin.whisper.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import app.session.SysDataManager
import app.util.TimeFormatter
import cn.peldarel.tiaoyin.common.util.ViewUtils
import com.jakewharton.rxbinding2.view.RxView
import playback.PlaybackController
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.ActivityUtils
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.whisper.R
import cn.peldarel.tiaoyin.whisper.databinding.WidgetWhisperChorusCardListPlayBinding

@SuppressLint("CheckResult")
class WhisperChorusCardPlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseAudioPlayerView(context, attrs, defStyleAttr) {
    val mBinding: WidgetWhisperChorusCardListPlayBinding
    /**
     * Recomputes `mKey` on every assignment; a null whisper or one with no URL yields the key of
     * an empty list.
     */
    var whisper: WhisperData? = null
        set(whisper) {
            field = whisper
            val l: MutableList<String> = mutableListOf()
            if (whisper != null) {
                val playVoiceUrl = whisper.playVoiceUrl
                if (playVoiceUrl != null) l.add(playVoiceUrl)
            }
            mKey = KeyUtil.getAudioKey(l)
            mBinding.whisper = this.whisper
        }
    private var openPause = false
    private var volume: Float
    private var zanView: View? = null
    /**
     * Touch coordinates in this view's space, captured before children see the event so the like
     * animation can start where the finger was.
     */
    var TX = 0f
    var TY = 0f
    /**
     * Sign flips on each like animation, so successive likes tilt alternately; 25 gives -25, then
     * 25.
     */
    var rotationN = 0f

    fun setOpenPause(openPause: Boolean) {
        this.openPause = openPause
        mBinding.muted = openPause
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        TX = ev.x
        TY = ev.y
        return super.dispatchTouchEvent(ev)
    }



    /**
     * Shared by instant toggling and the delayed single-tap path, so `removeCallbacks` can cancel
     * a pending toggle.
     */
    private val toggleRunnable= Runnable{
        if (AudioPlayManager.isPlaying(mTrack, mKey)) {
            stop()
        } else {
            play()
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.widget_whisper_chorus_card_list_play, this, true
        )
        val resume = SysDataManager.sysResumeData
        // Pause mode is read once from the cached resume config; later changes need
        // `setOpenPause`.
        openPause = resume?.appConf?.cardPauseEnabled == 1
        volume = 1f
        mBinding.volumeIcon.setOnClickListener{
            PlaybackController.setCardMute(!PlaybackController.isCardMuted())
        }
        mBinding.muted = openPause
        // Gives the binding a lifecycle owner so its LiveData expressions refresh.
        mBinding.lifecycleOwner = ActivityUtils.getLifecycleOwner(this)
        // Looked up once here; when absent, taps never go through double-tap detection in pause
        // mode.
        zanView = ViewUtils.findViewInParents(this, R.id.zan, 7)
        RxView.clicks(mBinding.root).subscribe{
            if (zanView == null && openPause) {
                toggleRunnable.run()
            } else {
                handleClick()
            }
        }
        setVolume(if (openPause || PlaybackController.isCardMuted()) 1f else 0f)
        PlaybackController.cardMuteLiveData.observe(
            ActivityUtils.getLifecycleOwner(this),
            Observer { isMuted ->
                if (openPause) {
                return@Observer
            }
                setVolume(if (isMuted) 1f else 0f)
            })
        rotationN=25f
    }

    override fun onPlayEvent(event: PlayEvent) {
        val request = event.request
        // Any event for another clip resets this card to state 4, so only one card shows as
        // active.
        if (null == request || request.key != mKey) {
            mBinding.playState = 4
            return
        }
        when (event.status) {
            PlayStatus.LOADING -> mBinding.playState = 1
            PlayStatus.PLAYING -> {
                mBinding.playState = 2
                // Whole seconds left, e.g. duration 65400 ms and position 12900 ms give 65 - 12 =
                // 53, shown as 53000 ms.
                val remaining = event.duration / 1000L - event.currentPosition / 1000L
                if (remaining >= 0) {
                    mBinding.name.setText(TimeFormatter.formatDuration(remaining * 1000L))
                } else if (null != mBinding.whisper?.wDesc) {
                    mBinding.name.setText(TimeFormatter.formatDuration(mBinding.whisper!!.wDesc!!.voice.msDuration.toLong()))
                }
            }
            else -> {
                if (null != mBinding.whisper?.wDesc?.voice) {
                    mBinding.name.setText(TimeFormatter.formatDuration(mBinding.whisper!!.wDesc!!.voice.msDuration.toLong()))
                }
                mBinding.playState = 4
            }
        }
    }

    public override fun play() {
        // A track that is active but not playing gets no new request here.
        if (isTrackActive() && !isPlaying()) {
        } else {
            val url = whisper?.playVoiceUrl
            if (url != null) {
                val request = PlayRequest(
                    RequestStatus.PLAY,  0,listOf(url),context as BaseActivity,
                volume= volume
                )
                PlayHub.engine.post("play_request", request)
                EventStat
                    .newEvent("chorus_play")
                    .withFrom(whisper?.eventFrom)
                    .send()
                // Shows loading before the engine reports it, so the tap gets feedback at once.
                mBinding.playState = 1
            }
        }
    }

    fun stop() {
        whisper?.playVoiceUrl?.let {
            val ps = PlayRequest(
                RequestStatus.STOP, 0, listOf(it),
                context as BaseActivity
            )
            PlayHub.engine.post("play_request", ps)
        }
    }

    // Height follows the width, keeping the view square
    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    private fun setVolume(volume:Float) {
        // Unchanged values are skipped; when no track is active the value is only stored and goes
        // out with the next play request.
        if (this.volume != volume) {
            this.volume = volume
            if (isTrackActive()) {
                AudioPlayManager.setVolume(mTrack, this.volume)
            }
        }
    }
    private var lastClickTime=0L
    // A second tap within 300 ms likes the card; a single tap toggles playback after the delay
    private fun handleClick() {
        val currentTime = System.currentTimeMillis()
        // Cancels the toggle queued by a first tap, so a double tap likes without also toggling
        // playback.
        removeCallbacks(toggleRunnable)
        if (currentTime - lastClickTime<300L) {
            zanView?.run{
                setTag(R.id.tag_index, true)
                performClick()
            }
            // Zeroing means a third quick tap starts a new pair instead of counting as another
            // double tap.
            lastClickTime=0
            playChorusAnimation()
            return
        } else if (openPause) postDelayed(toggleRunnable,300)
        lastClickTime = currentTime

    }

    private var chorusAnimator: AnimatorSet?=null
    private fun playChorusAnimation() {

        // Stops a running burst so rapid likes restart from the new touch point.
        chorusAnimator?.cancel()


        mBinding.zan.pivotX=mBinding.zan.width/2F
        mBinding.zan.pivotY=mBinding.zan.height/2F
        mBinding.zan.x=TX
        mBinding.zan.y=TY
        mBinding.zan.alpha=1F
        rotationN=(-rotationN )
        mBinding.zan.rotation=rotationN
        mBinding.zan.visibility= VISIBLE
        chorusAnimator= AnimatorSet()
            val positionXAnimator3 = ObjectAnimator.ofFloat(mBinding.zan, "Y", mBinding.zan.y,mBinding.zan.y-200 )
            positionXAnimator3.duration = 300
            val positionYAnimator1 = ObjectAnimator.ofFloat(mBinding.zan, "scaleX", 0F, 1.2f)
        val positionYAnimator2 = ObjectAnimator.ofFloat(mBinding.zan, "scaleY", 0F, 1.2f)

            positionYAnimator1.duration = 200
            positionYAnimator2.duration = 200
        val positionYAnimator3 = ObjectAnimator.ofFloat(mBinding.zan, "scaleX", 1.2f, 1f)
        val positionYAnimator4 = ObjectAnimator.ofFloat(mBinding.zan, "scaleY", 1.2f, 1f)
            positionYAnimator3.duration = 100
            positionYAnimator4.duration = 100


        val positionYAnimator5 = ObjectAnimator.ofFloat(mBinding.zan, "scaleX", 1f, 3f)
        val positionYAnimator6 = ObjectAnimator.ofFloat(mBinding.zan, "scaleY", 1f, 3f)
        positionYAnimator5.duration= 800
        positionYAnimator6.duration= 800
            val positionYAnimator7 = ObjectAnimator.ofFloat(mBinding.zan, "alpha", 1f, 0f)
             positionYAnimator7.duration= 800

        // Each `after` makes the settle pair wait for all three, which run together: rise 300 ms,
        // scale 0 to 1.2 in 200 ms. Settling runs 300 to 400 ms, then growth to 3x and the fade
        // run together until 1200 ms.
        chorusAnimator!!.play(positionYAnimator3).with(positionYAnimator4).after(positionXAnimator3).after(positionYAnimator1).after(positionYAnimator2).before(positionYAnimator5).before(positionYAnimator6)    .before(positionYAnimator7)

            chorusAnimator?.start()
    }

}
