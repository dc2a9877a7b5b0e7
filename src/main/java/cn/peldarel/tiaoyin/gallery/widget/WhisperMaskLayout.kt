/*
 * Turns CardStackView into a swipeable card stack whose layout manager is configured once at
 * construction, and reports finished swipes to one OnSwipedListener. The other CardStackListener
 * callbacks do nothing. enableSwipe and setSwipeableMethod share enabledSwipeableMethod, so
 * turning swipe off and back on restores the last chosen method.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import com.yuyakaido.android.cardstackview.BBCardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeableMethod

class WhisperMaskLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CardStackView(context, attrs, defStyleAttr), CardStackListener {

    /**
     * Created on first access in init and given this view, so the manager's CardStackListener
     * callbacks arrive here.
     */
    private val manager: BBCardStackLayoutManager by lazy {
        BBCardStackLayoutManager(context, this)
    }

    interface OnSwipedListener {
        fun onSwiped(direction: Direction)
    }

    /**
     * False sets SwipeableMethod.None and true restores enabledSwipeableMethod. The initializer
     * writes the field directly, so the setter does not run at construction.
     */
    var enableSwipe = true
        set(value) {
            field = value
            manager.setSwipeableMethod(if (value) enabledSwipeableMethod else SwipeableMethod.None)
        }

    private var enabledSwipeableMethod = SwipeableMethod.AutomaticAndManual

    private var swipeListener: OnSwipedListener? = null

    init {
        // modify the layout manager
        val setting = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Left)
                .setDuration(Duration.Slow.duration)
                .setInterpolator(LinearInterpolator()).build()
        // Automatic swipes go left, slowly and at constant speed. Manual swipes accept both
        // horizontal directions once a drag passes the 0.3 threshold.
        manager.setSwipeAnimationSetting(setting)
        manager.setStackFrom(StackFrom.Bottom)
        // Up to four cards are shown, stacked from the bottom, each lower card offset by 8 and
        // scaled by 0.95.
        manager.setVisibleCount(4)
        manager.setTranslationInterval(8.0F)
        manager.setScaleInterval(.95F)
        manager.setSwipeThreshold(.3F)
        manager.setMaxDegree(20.0F)
        manager.setDirections(Direction.HORIZONTAL)
        manager.setCanScrollHorizontal(true)
        manager.setCanScrollVertical(true)
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        manager.setOverlayInterpolator(LinearInterpolator())
        setLayoutManager(manager)

        //禁止更新动画
        val animator = itemAnimator
        if (animator is DefaultItemAnimator) {
            animator.supportsChangeAnimations = false
        }
    }

    val firstVisibleItemView: View?
        get() {
            // Returns the child at the highest index, which draws on top by default, or null when
            // no cards are laid out.
            if (childCount == 0) return null
            return this.getChildAt(childCount - 1)
        }

    /**
     * The adapter index of the card currently on top, as tracked by the manager.
     */
    val position: Int
        get() = manager.topPosition


    override fun rewind() {
        super.rewind()
    }

    override fun onCardSwiped(direction: Direction) {
        // Only completed swipes are forwarded; with no listener set they are dropped.
        swipeListener?.onSwiped(direction)
    }

    override fun onCardRewound() {

    }

    override fun onCardAppeared(view: View?, position: Int) {

    }

    override fun onCardCanceled() {

    }

    override fun onCardDragging(direction: Direction?, ratio: Float) {

    }

    override fun onCardDisappeared(view: View?, position: Int) {

    }

    /**
     * set stack alpha or not
     */
    fun setCardStackAlpha(cardStackAlpha: Boolean) {
        manager.setCardStackAlpha(cardStackAlpha)
    }

    fun setOnSwipedListener(onSwipedListener: OnSwipedListener) {
        swipeListener = onSwipedListener
    }

    /**
     * set the stackFrom parameter
     */
    fun setStackFrom(style: StackFrom) {
        manager.setStackFrom(style)
    }

    /**
     * set the swipeableMethod param
     */
    fun setSwipeableMethod(swipeableMethod: SwipeableMethod) {
        // Stored even when swiping is off, so it takes effect the next time enableSwipe becomes
        // true.
        enabledSwipeableMethod = swipeableMethod
        if (enableSwipe) manager.setSwipeableMethod(swipeableMethod)
    }

    /**
     * set the TranslationInterval param
     */
    fun setTranslationInterval(interval: Float) {
        manager.setTranslationInterval(interval)
    }

}
