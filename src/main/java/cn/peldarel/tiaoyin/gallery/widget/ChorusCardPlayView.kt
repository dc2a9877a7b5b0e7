/*
 * A square card view that plays or stops one chorus audio URL on a single tap and clicks its zan
 * view on a double tap. Setting chorus rebuilds mKey from that URL, and onPlayEvent compares each
 * event's request key with mKey to set binding.playStatus. Taps are held back for 300 ms. A second
 * tap inside that window cancels the pending play/stop, clicks zan and starts a cover animation at
 * the last touch point, which dispatchTouchEvent records. play and stop post requests to
 * PlayHub.engine, and both require the view's context to be a BaseActivity, otherwise the cast
 * throws.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.chorus.Chorus
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.WidgetChorusCardListPlayBinding
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import com.jakewharton.rxbinding3.view.clicks
import java.util.ArrayList

@SuppressLint("CheckResult")
class ChorusCardPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    BaseAudioPlayerView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's children are inside this view when init
     * calls findViewById(R.id.zan).
     */
    private val binding: WidgetChorusCardListPlayBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_chorus_card_list_play,
            this,
            true
        )

    /**
     * Time of the last tap that could start a double tap. It is reset to 0 after a double tap, so
     * a third quick tap counts as a new single tap.
     */
    private var lastTapTime = 0L
    private val singleTapRunnable: Runnable

    /**
     * With a null chorus or a null chorusUrl, the key is built from an empty list.
     */
    var chorus: Chorus? = null
        set(value) {
            field = value
            val list = ArrayList<String>()
            value?.chorusUrl?.let { list.add(it) }
            mKey = KeyUtil.getAudioKey(list)
            binding.chorus = field
        }
    /**
     * When zan is not in the layout, every tap toggles playback at once and double tap is
     * disabled.
     */
    private var likeView: View? = null
    private var animatorSet: AnimatorSet? = null

    /**
     * Overwritten by every touch event and used as the cover's starting x and y in
     * playLikeAnimation.
     */
    var tX = 0f
    var tY = 0f
    /**
     * Starts at 25 in init and is negated before each animation, so successive likes tilt -25,
     * then 25, then -25 degrees.
     */
    var rotationN = 0f

    init {
        likeView = findViewById(R.id.zan)
        singleTapRunnable = Runnable {
            if (AudioPlayManager.isPlaying(mTrack, mKey)) {
                stop()
            } else {
                play()
            }
        }
        this.rotationN = 25f

        binding.root.clicks().subscribe {
            if (likeView == null) {
                singleTapRunnable.run()
            } else {
                // 300 毫秒内的第二次点击视为双击点赞
                val currentTimeMillis = System.currentTimeMillis()
                // Cancelling first means a tap at 1000 ms followed by one at 1200 ms never toggles
                // playback. The gap is 200, which is under 300, so it is a like. A single tap
                // therefore toggles playback 300 ms late.
                removeCallbacks(singleTapRunnable)
                if (currentTimeMillis - lastTapTime < 300L) {
                    // The tag is set to true on the zan view just before its click handler runs.
                    likeView?.setTag(cn.peldarel.tiaoyin.whisper.R.id.tag_index, true)
                    likeView?.performClick()
                    lastTapTime = 0L
                    playLikeAnimation()
                    return@subscribe
                } else {
                    postDelayed(singleTapRunnable, 300L)
                }
                lastTapTime = currentTimeMillis
            }
        }
    }

    private fun playLikeAnimation() {
        // Cancelling the running set lets a new like restart the animation instead of overlapping
        // the old one.
        animatorSet?.cancel()
        val centerX = binding.coverView.width / 2f
        val centerY = binding.coverView.height / 2f

        // 以视图中心作为缩放和旋转的中心点
        binding.coverView.pivotX = centerX
        binding.coverView.pivotY = centerY

        // 初始化位置
        binding.coverView.x = tX
        binding.coverView.y = tY
        binding.coverView.alpha = 1f
        rotationN = -rotationN
        binding.coverView.rotation = rotationN // 设置初始旋转角度
        binding.coverView.visibility = VISIBLE

        // 1. 向上显示动画（窜上去）
        val scaleUpXAnimator = ObjectAnimator.ofFloat(binding.coverView, "scaleX", 0f, 1.2f)
        val scaleUpYAnimator = ObjectAnimator.ofFloat(binding.coverView, "scaleY", 0f, 1.2f)
        // The absolute "Y" property moves the cover 200 pixels up from the touch point.
        val translationYUpAnimator = ObjectAnimator.ofFloat(
            binding.coverView,
            "Y",
            binding.coverView.y,
            binding.coverView.y - 200
        )
        scaleUpXAnimator.duration = 200
        scaleUpYAnimator.duration = 200
        translationYUpAnimator.duration = 300

        // 2. Q弹效果（缩放回弹）
        val scaleDownXAnimator = ObjectAnimator.ofFloat(binding.coverView, "scaleX", 1.2f, 1f)
        val scaleDownYAnimator = ObjectAnimator.ofFloat(binding.coverView, "scaleY", 1.2f, 1f)
        scaleDownXAnimator.duration = 100
        scaleDownYAnimator.duration = 100

        // 3. 放大并逐渐消失
        val scaleMaxXAnimator = ObjectAnimator.ofFloat(binding.coverView, "scaleX", 1f, 3f)
        val scaleMaxYAnimator = ObjectAnimator.ofFloat(binding.coverView, "scaleY", 1f, 3f)
        val alphaAnimator = ObjectAnimator.ofFloat(binding.coverView, "alpha", 1f, 0f)
        scaleMaxXAnimator.duration = 800
        scaleMaxYAnimator.duration = 800
        alphaAnimator.duration = 800

        // The scale-down pair starts after all three rise animators end, so at 300 ms, the end of
        // the longest. The grow-and-fade trio starts when that pair ends. Timeline: rise 0–300 ms,
        // rebound 300–400 ms, grow to 3x and fade out 400–1200 ms.
        animatorSet =
            AnimatorSet().apply {
                play(scaleDownXAnimator).with(scaleDownYAnimator).after(translationYUpAnimator)
                    .after(scaleUpXAnimator).after(scaleUpYAnimator)
                    .before(scaleMaxXAnimator).before(scaleMaxYAnimator)
                    .before(alphaAnimator)
            }

        animatorSet?.start()
    }

    /**
     * Records the position of every event, including the ones that later become the click, before
     * normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        tX = ev.x
        tY = ev.y
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Events for another key always show status 1. Events for this key show 0 while PLAYING or
     * LOADING and 1 for any other status.
     */
    override fun onPlayEvent(event: PlayEvent) {
        if (event.request?.key != mKey) {
            binding.playStatus = 1
            return
        }
        if (event.status == PlayStatus.PLAYING || event.status == PlayStatus.LOADING) {
            binding.playStatus = 0
        } else {
            binding.playStatus = 1
        }
    }

    /**
     * Does nothing when chorus or its URL is null. Otherwise it posts a PLAY request with the URL
     * as a one-item list and sends a chorus_play stat carrying the chorus's eventFrom.
     */
    override fun play() {
        chorus?.chorusUrl?.run {
            PlayHub.engine.post(
                "play_request", PlayRequest(
                    RequestStatus.PLAY,
                    0,
                    listOf(this),
                    (context as BaseActivity)
                )
            )
            EventStat.newEvent("chorus_play")
                .withFrom(chorus?.eventFrom)
                .send()
        }
    }

    /**
     * Mirrors play with a STOP request and sends no stat.
     */
    fun stop() {
        chorus?.chorusUrl?.run {
            PlayHub.engine.post(
                "play_request", PlayRequest(
                    RequestStatus.STOP,
                    0,
                    listOf(this),
                    (context as BaseActivity)
                )
            )
        }
    }

    // 高度使用宽度的测量规格，使视图保持正方形
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
