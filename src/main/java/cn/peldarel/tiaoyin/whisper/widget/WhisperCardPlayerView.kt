/*
 * A card view that keeps a voice player, an SVGA animation and an optional gift animation in step
 * with the shared playback events from PlayHub. On construction it reads the pause setting, sets
 * the player volume and subscribes to mute changes and play events. When a play event arrives,
 * onPlayEvent compares its request key with the player's mKey. A matching event starts or stops
 * the gift view and SVGA animation; any other event resets them. Attaching to a window subscribes
 * again and loads the intro animation; detaching removes the play-event observer.
 */
package cn.peldarel.tiaoyin.whisper.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import cn.peldarel.bblib.view.ExpandTextView
import cn.peldarel.tianyin.gift.databinding.GiftPlayLayoutBinding
import cn.peldarel.tiaoyin.common.util.ActivityUtils
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.whisper.R
import cn.peldarel.tiaoyin.whisper.databinding.WhisperCardPlayerViewBinding
import app.context.AppContext
import app.session.SysDataManager
import svga.SvgaLoader
import app.util.ScreenUtils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import playback.PlaybackController

class WhisperCardPlayerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?=null, defStyleAttr:Int = 0): FrameLayout(context, attributeSet, defStyleAttr) {
    val mBinding: WhisperCardPlayerViewBinding = WhisperCardPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)
    var square = false

    var mGiftBinding: GiftPlayLayoutBinding?= null

    /**
     * Starts from the app config and can be changed later by setOpenPause; while true, mute
     * changes leave the player volume untouched.
     */
    private var openPause = false

    private val playObserver = Observer<PlayEvent> { event -> onPlayEvent(event) }

    init {
        val data = SysDataManager.sysResumeData
        // True only when cardPauseEnabled equals 1; missing resume data or config gives false.
        openPause = data?.appConf?.cardPauseEnabled==1
        mBinding.lifecycleOwner = ActivityUtils.findLifecycleOwner(this)
        mBinding.openPause = openPause
        mBinding.mediaPlayer.openPause = openPause
        // With pausing on the volume is fixed at 1f; otherwise isCardMuted() true gives 1f and
        // false gives 0f.
        if(openPause) {
            mBinding.mediaPlayer.volume = 1f
        } else {
            mBinding.mediaPlayer.volume = if(PlaybackController.isCardMuted()) 1f else 0f
        }

        // Later mute changes are applied with the same mapping as the initial volume.
        PlaybackController.cardMuteLiveData.observe(ActivityUtils.findLifecycleOwner(this)) { mute ->
            // While pausing is enabled the volume is not changed here
            if (openPause) {
                return@observe
            }
            mBinding.mediaPlayer.volume = if(mute) 1f else 0f
        }



        // Raises the text view above its siblings in this FrameLayout's drawing order.
        mBinding.contentView.bringToFront()
        PlayHub.playEvents.observe(context as FragmentActivity, playObserver)

        // The gift binding only exists after the stub inflates. Its scale is this view's width
        // over the screen width, so a 540 px card on a 1080 px screen gives 0.5.
        mBinding.giftStub.setOnInflateListener { stub, inflated ->
            mGiftBinding = DataBindingUtil.bind(inflated)
            mGiftBinding?.viewModel =  mBinding.viewModel?.whisper
            mGiftBinding?.giftPlayerView?.scale = (this@WhisperCardPlayerView.width.toFloat()/ScreenUtils.getScreenWidth(context))
        }
        // Records the collapsed state on the whisper model.
        mBinding.contentView.listener = object : ExpandTextView.CollapseListener{
            override fun onCollapsedChanged(collapsed: Boolean) {
                mBinding.viewModel?.whisper?.collapsed = collapsed
            }

        }
    }

    /**
     * Inflates only once. An empty gift list skips inflation, but a null list or model does not,
     * because null == true is false.
     */
    private fun inflateGiftStub() {
        if (mBinding.viewModel?.whisper?.giftList?.isEmpty() == true) {
            return
        }
        if(!mBinding.giftStub.isInflated) {
            mBinding.giftStub.viewStub?.inflate()
        }
    }

    /**
     * The drawable is loaded only once. If the track is active when it loads, it animates;
     * otherwise it, or an existing drawable, rests on frame 1.
     */
    private fun playSvgaIntro() {
        if(mBinding.svgaView.drawable == null) {
            SvgaLoader.load(context, AppContext.application!!.getString(R.string.whisper_card_svga)) { entity ->
                if (entity != null) {
                    val dynamicEntity = SVGADynamicEntity()
                    val svgaDrawable = SVGADrawable(entity, dynamicEntity)
                    mBinding.svgaView.setImageDrawable(svgaDrawable)
                    if(mBinding.mediaPlayer.isTrackActive()) {
                        mBinding.svgaView.startAnimation()
                    } else {
                        mBinding.svgaView.stepToFrame(1, false)
                    }
                }
            }
        } else {
            mBinding.svgaView.stepToFrame(1, false)
        }
    }

    /**
     * Stops the gift animation and parks the SVGA on frame 1 so it shows a still image.
     */
    private fun pauseAll() {
        mGiftBinding?.giftPlayerView?.stop()
        mBinding.svgaView.pauseAnimation()
        mBinding.svgaView.stepToFrame(1, false)
    }

    /**
     * Events without a request, or for another player's key, reset this card, so only the card
     * whose key matches animates.
     */
    fun onPlayEvent(event: PlayEvent) {
        val request = event.request
        if (request == null || request.key != mBinding.mediaPlayer.mKey) {
            pauseAll()
            return
        }
        when (event.status) {
            PlayStatus.PLAYING -> {
                // The gift view is inflated lazily on the first PLAYING event, and only when there
                // are gifts.
                inflateGiftStub()
                mGiftBinding?.giftPlayerView?.let {
                    if (!it.isPlaying()) {
                        it.start()
                    }
                }
                if(!mBinding.svgaView.isAnimating) {
                    mBinding.svgaView.startAnimation()
                }
            }
            PlayStatus.PAUSED -> {
                mGiftBinding?.giftPlayerView?.let {
                    if (it.isPlaying()) {
                        it.stop()
                    }
                }
                pauseAll()
            }
            // Only the gift animation stops at loop end; the SVGA keeps running.
            PlayStatus.LOOPEND -> {
                mGiftBinding?.giftPlayerView?.let {
                    if (it.isPlaying()) {
                        it.stop()
                    }
                }
            }
            PlayStatus.STOPPED -> {
                mGiftBinding?.giftPlayerView?.let {
                    if (it.isPlaying()) {
                        it.stop()
                    }
                }
                pauseAll()
            }
            else -> pauseAll()
        }
    }

    /**
     * Re-subscribes after being detached; the intro is loaded or reset on every attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        PlayHub.playEvents.observe(context as FragmentActivity, playObserver)
        playSvgaIntro()
    }

    /**
     * Removes the observer so a detached card no longer reacts to play events.
     */
    override fun onDetachedFromWindow() {
        PlayHub.playEvents.removeObserver(playObserver)
        super.onDetachedFromWindow()
    }

    /**
     * Updates the flag and bindings but does not change the current volume.
     */
    fun setOpenPause(openPause: Boolean){
        this.openPause = openPause
        mBinding.openPause = openPause
        mBinding.mediaPlayer.openPause = openPause
    }
}
