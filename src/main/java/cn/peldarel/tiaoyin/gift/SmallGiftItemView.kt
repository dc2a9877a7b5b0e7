/*
 * A row that shows one gift message (sender, portrait, gift animation and a counting-up combo
 * number), then fades out and reports through DisappearListener. setData fills the views, chooses
 * batch or combo mode and calls showGift, whose appear animation ends in advanceCombo. tryMerge
 * and setComboNum raise the target while the row is showing. advanceCombo steps displayedCount
 * toward comboCount, chaining number animations through onNumAnimEnd. The single hideRunnable is
 * reposted on each step, so the fade starts only after a quiet period; the fade ends in reset,
 * which clears active.
 */
package cn.peldarel.tiaoyin.gift

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.peldarel.tiaoyin.gift.BR
import image.ImageLoader2
import app.util.AnimationChainUtils

import cn.peldarel.bblib.view.BBImageView
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.bean.user.UserGuard
import cn.peldarel.tiaoyin.common.gift.GiftViewHolder
import cn.peldarel.tiaoyin.common.gift.decodeFromURLWithCache
import cn.peldarel.tiaoyin.common.widget.LiveGradeView

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * A gravity of 1 picks the centred layout; otherwise isWhisper chooses between the whisper and
 * normal layouts.
 */
class SmallGiftItemView(context: Context, gravity: Int, private val isWhisper: Boolean) : GiftViewHolder<LiveMsg>(
    context,
    if(gravity == 1) R.layout.livemsg_center_small_gift_item else (if (isWhisper) R.layout.livemsg_small_gift_whisper_item else R.layout.livemsg_small_gift_item)
) {
    private var giftSvgaView: SVGAImageView? = null
    private var contentLayout: RelativeLayout? = null
    private var giftArea: RelativeLayout? = null
    private var giftView: View? = null
    private var giftNumView: TextView? = null
    private var nickNameView: TextView? = null
    private var msgContentView: TextView? = null
    private var portraitView: BBImageView? = null
    private var gradeView: LiveGradeView? = null
    private var frameAnimation: AnimationDrawable? = null
    /**
     * comboCount is the target count, and displayedCount is the count currently on screen; setData
     * and reset both zero displayedCount.
     */
    private var comboCount = 0
    private var displayedCount = 1
    private var active = false
    private var isBatch = false
    private var appearDone = false
    private var disappearListener: SmallGiftItemView.DisappearListener? = null
    /**
     * comboAnimDone is true once a number animation chain has ended; setComboNum uses it to decide
     * whether stepping must be restarted.
     */
    private var comboAnimDone = false
    /**
     * speedFactor is the divisor for the step size and is set to 10 in bindViews.
     */
    private var speedFactor = 0
    private val LOG_TAG = "SmallGiftItemView__"
    private val maxDisplayCombo = 50
    /**
     * Keeping one Runnable instance is what lets removeCallbacks cancel the pending hide before a
     * new one is posted.
     */
    private val hideRunnable = Runnable { onHideTimeout() }
    private val svgaParser = SVGAParser(context)
    private var iconPicView: BBImageView? = null
    init {
        bindViews()
    }

    /**
     * giftView stays invisible until its appear animation plays. This first hide is 2000 ms out,
     * and advanceCombo replaces it with shorter ones.
     */
    private fun showGift() {
        giftSvgaView!!.visibility = View.VISIBLE
        giftView!!.visibility = View.INVISIBLE
        rootView.removeCallbacks(hideRunnable)
        rootView.postDelayed(hideRunnable, 2000)
        AnimationChainUtils.startArrayAnimationChain(
            arrayOf(giftView!!),
            intArrayOf(R.anim.live_msg_appear)
        ) { onAppearFinished() }
    }

    private fun onAppearFinished() {
        appearDone = true
        advanceCombo()
    }

    /**
     * Batch mode shows the final count in one go. Combo mode steps toward comboCount, and each
     * finished number animation calls back here until the count is reached.
     */
    private fun advanceCombo() {
        if (isBatch) {
            giftNumView!!.text = "X$comboCount"
            giftNumView!!.visibility = View.VISIBLE
            rootView.removeCallbacks(hideRunnable)
            rootView.postDelayed(hideRunnable, 1000)
        } else {
            if (displayedCount < comboCount) {
                // the larger the queued combo total, the bigger each step
                var pressStep = 1
                if (speedFactor > 0) pressStep =
                    Math.max(1, GiftQueueView.totalComboNum / speedFactor)
                GiftQueueView.totalComboNum -= pressStep
                GiftQueueView.totalComboNum =
                    if (GiftQueueView.totalComboNum < 0) 0 else GiftQueueView.totalComboNum
                displayedCount += pressStep
                displayedCount = if (displayedCount >= comboCount) comboCount else displayedCount

                // A count of 1 shows no label.
                if (displayedCount == 1){
                    giftNumView!!.text = ""
                }else{
                    giftNumView!!.text = "X$displayedCount"
                }

                val animation = giftView!!.animation
                // The running appear animation is cut only once appear has finished. Its listener
                // is detached first so no end callback from it runs.
                if (animation != null && appearDone) {
                    animation.setAnimationListener(null)
                    giftView!!.clearAnimation()
                }
                comboAnimDone = false
                val animIds = intArrayOf(
                    R.anim.small_giftnum_1,
                    R.anim.small_giftnum_2,
                    R.anim.small_giftnum_3,
                    R.anim.small_giftnum_4
                )
                // The four number animations play in sequence on giftNumView.
                AnimationChainUtils.startAnimationChain(
                    giftNumView,
                    animIds
                ) { onNumAnimEnd() }
                rootView.removeCallbacks(hideRunnable)
                rootView.postDelayed(hideRunnable, 1000)
            } else {
                // The count has caught up, so the row hides after 800 ms unless a higher total
                // arrives first.
                rootView.removeCallbacks(hideRunnable)
                rootView.postDelayed(hideRunnable, 800)
            }
        }
    }

    private fun onNumAnimEnd() {
        advanceCombo()
        // The flag is set after advanceCombo returns, so it ends up true whichever branch
        // advanceCombo took.
        comboAnimDone = true
    }

    private fun onHideTimeout() {
        // After reset, active is false and a late timeout does nothing. The SVGA and frame
        // animations stop at once, while reset and the listener wait for the fade to end.
        if (!active) return
        AnimationChainUtils.startAnimationChain(
            giftView,
            intArrayOf(R.anim.gift_alpha_disappear)
        ) { onDisappearEnd() }
        stopAnimations()
    }

    private fun onDisappearEnd() {
        reset()
        disappearListener?.onDisappear()
    }

    private fun stopAnimations() {
        giftSvgaView?.stopAnimation(true)

        frameAnimation?.stop()
        frameAnimation = null
    }

    /**
     * The same giftId, comboId and receiveUId mean the same combo, so the new total is taken here
     * and true is returned. It returns false when no data is set yet or msg is null.
     */
    fun tryMerge(msg: LiveMsg?): Boolean {
        if (data == null) return false
        if (msg == null) return false
        if (data.giftId == msg.giftId && data.comboId == msg.comboId
            && data.receiveUId == msg.receiveUId
        ) {
            setComboNum(msg.comboNum)
            return true
        }
        return false
    }

    /**
     * Returns the row to idle: clears views, counts and the pending hide, and leaves active false.
     */
    fun reset() {
        appearDone = false

        giftSvgaView!!.setImageResource(0)
        nickNameView!!.text = ""
        portraitView!!.setImageResource(0)
        giftSvgaView!!.clearAnimation()
        giftNumView!!.clearAnimation()
        giftView!!.clearAnimation()
        giftView!!.visibility = View.INVISIBLE
        giftNumView!!.visibility = View.INVISIBLE
        giftSvgaView!!.visibility = View.INVISIBLE
        comboCount = 0
        rootView.removeCallbacks(hideRunnable)
        displayedCount = 0
        active = false
    }

    fun setComboNum(num: Int) {
        // Lower totals are ignored, so late or repeated messages never lower the count; an equal
        // total still restarts the SVGA.
        if (num < comboCount) return
        giftSvgaView?.startAnimation()
        val oldTarget = comboCount
        comboCount = num
        // Stepping is restarted only if the counter had caught up with the old target after appear
        // ended. Otherwise a running chain picks up the new target on its next step; for example,
        // shown 5 of 5, then 9 arrives, so advanceCombo runs.
        if (oldTarget == displayedCount && appearDone) {
            if (displayedCount == 1 || comboAnimDone) {
                advanceCombo()
            }
        }
    }

    override fun setData(data: LiveMsg) {
        super.setData(data)

        // With no user object, a UserGuard is built from the message's own guardType and
        // guardLevel.
        binding.setVariable(
            BR.userGuard, if(data.user == null){
            val guardType = data.guardType
            val guardLevel = data.guardLevel
            UserGuard(guardLevel = guardLevel, guardType = guardType)
        }else{
            data.user?.userGuard
            })

        displayedCount = 0
        isBatch = data.batterNum > 1
        // Batch messages target batterNum; the others target comboNum and count up from 0.
        comboCount = if (data.batterNum > 1) (data.batterNum) else data.comboNum
        val gift = GiftManager.instance.findGift(this.data.giftId)
        if (gift != null) {

            // When isTips is 1, a static picture is shown; otherwise the gift's SVGA is decoded,
            // falling back to the picture on error.
            if (data.isTips == 1) {
                ImageLoader2.display(gift.gPicUrl, giftSvgaView!!)
            } else {
                svgaParser.decodeFromURLWithCache(
                    gift,
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            val drawable = SVGADrawable(videoItem)
                            drawable.scaleType = ImageView.ScaleType.CENTER_CROP
                            giftSvgaView?.setImageDrawable(drawable)
                            giftSvgaView?.startAnimation()
                        }

                        override fun onError() {
                            ImageLoader2.display(gift.gPicUrl, giftSvgaView!!)
                        }

                    }
                )
            }
        }
        msgContentView!!.text = this.data.content

        // Nickname and portrait come from user.userBase when user is set, else from the message's
        // flat fields. A null portrait URL leaves the portrait as reset cleared it.
        var nickname = if(this.data.user != null) this.data.user!!.userBase?.nickName else this.data.userNickName
        nickNameView!!.text = nickname
        var portraitUrl = if(this.data.user != null) this.data.user!!.userBase?.portraitUrl else this.data.userPortraitUrl

        if (portraitUrl != null) {
            ImageLoader2.display(portraitUrl, portraitView!!)
        }

        gradeView?.setUser(data.user)

        if (!active) {
            active = true
        }
        if (displayedCount > 1) {
            giftNumView!!.text = "X$displayedCount"
        }
        // The icon is shown only when iconPic is non-empty and the chosen layout contains
        // icon_pic.
        if (data.iconPic.isNullOrEmpty()) {
            iconPicView?.visibility = View.GONE
        } else {
            if (iconPicView != null) {
                iconPicView?.visibility = View.VISIBLE
                ImageLoader2.display(data.iconPic, iconPicView!!)
            }
        }
        showGift()
    }

    private fun bindViews() {
        giftView = rootView.findViewById(R.id.gift_view)
        contentLayout = rootView.findViewById(R.id.content)
        giftArea = rootView.findViewById(R.id.gift_area)
        nickNameView = rootView.findViewById(R.id.nickName)
        portraitView = rootView.findViewById(R.id.portrait)
        msgContentView = rootView.findViewById(R.id.msg_content)
        giftSvgaView = rootView.findViewById(R.id.gift);
        giftNumView = rootView.findViewById(R.id.gift_num)
        gradeView = rootView.findViewById(R.id.grade)
        iconPicView = rootView.findViewById(R.id.icon_pic)
        speedFactor = 10;
    }

    /**
     * This is comboCount - displayedCount + 1: a target of 10 with 4 shown gives 7, and after
     * reset it gives 1.
     */
    val remainingCount: Int
        get() = comboCount - displayedCount + 1

    val isActive: Boolean
        get() = active

    fun setDisappearListener(disappearListener: SmallGiftItemView.DisappearListener) {
        this.disappearListener = disappearListener
    }

    interface DisappearListener {
        fun onDisappear()
    }

}
