/*
 * Shows a user's avatar with an optional breathing live ring, and sends taps either into a live
 * room or to the user's profile. The living and showAnim setters, and attach and detach, call
 * startBreathAnim and resetBackground. These swap the avatar view's background between the breath
 * animation, a static resource and a shared placeholder drawable. Clicks reach the code only
 * through the avatar view's listener set in init. A listener given to setOnClickListener is stored
 * and called from onMyClick instead.
 */
package cn.peldarel.tiaoyin.common.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.databinding.WidgetLiveingBbimageBinding
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.common.router.UserRouter

class LivingBBImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var user: User? = null
        set(value) {
            field = value
            binding.user = value
        }
    var liveRoom: LiveRoom? = null
    var zId=0L
    /**
     * Setting true starts the ring only when showAnim is also true; setting false stops it and
     * installs the placeholder background.
     */
    var living = false
        set(value) {
            field = value
            binding.muted = value
            if (value) {
                startBreathAnim()
            } else {
                resetBackground()
            }
        }
    /**
     * Setting this false while living is true leaves the static R.drawable.zhibo0001 background in
     * place of the animation.
     */
    var showAnim = true
        set(value) {
            field = value
            if (value) {
                startBreathAnim()
            } else {
                resetBackground()
            }
        }
    var showLive = true
        set(value) {
            field = value
            binding.live = value
        }
    /**
     * Shared placeholder background; startBreathAnim checks its identity, not its content, to tell
     * that no breath drawable is installed yet.
     */
    private val emptyDrawable by lazy { BitmapDrawable() }

    private var onClickListener: OnClickListener?=null
    /**
     * Inflated with attach set to true, so the layout becomes this frame's child; it is declared
     * before init, so init can already use it.
     */
    private val binding: WidgetLiveingBbimageBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.widget_liveing_bbimage, this,
        true
    )

    init {
        binding.live = showLive
        binding.avatarView.setOnClickListener {
            onMyClick(context, it)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (showAnim) {
            startBreathAnim()
        } else {
            resetBackground()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val background = binding.avatarView.background ?: return
        if (background is AnimationDrawable) {
            background.stop()
        }
    }

    /**
     * Stores the listener instead of registering it on this view, so onMyClick decides whether it
     * runs.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        onClickListener=l
    }

    private fun onMyClick(context: Context, v: View) {
        // The live jump comes first and needs live display on, the user live and isSelf equal to
        // 0; with no liveRoom and no positive zId the tap does nothing, because the return below
        // always runs.
        if (showLive && living && user?.isSelf==0) {
            if(liveRoom!=null){
                LiveRouter.openLiveRoom(context, liveRoom!!)
            }else if(zId>0){
                LiveRouter.enterLiveRoomById(context,zId)
            }
            return
        }
        // Outside the live case an external listener wins over the default profile jump; the
        // profile opens only when the user has a uId.
        if(onClickListener!=null){
            onClickListener!!.onClick(this)
        }else if (user != null) {
            user?.userBase?.uId?.let { UserRouter.openUserProfileById(context, it) }
        }
    }

    private fun startBreathAnim() {
        if (!showAnim) return
        // The breath drawable is installed only over a null background or the placeholder, so any
        // other existing background is kept.
        if (binding.avatarView.background == null || binding.avatarView.background === emptyDrawable) {
            binding.avatarView.setBackgroundResource(R.drawable.drawable_liveing_breath)
        }
        // Read again because the background may have just been replaced above.
        val background = binding.avatarView.background
        if (background is AnimationDrawable) {
            // The frames run only while live display and living are both on; otherwise the
            // drawable stays installed but stopped.
            if (showLive && living) {
                background.start()
            } else {
                background.stop()
            }
        }
    }

    /**
     * Stops any running breath frames first, then installs the static live image for a live user
     * or the placeholder otherwise.
     */
    private fun resetBackground() {
        val background = binding.avatarView.background
        if (background is AnimationDrawable) {
            background.stop()
        }

        if(living){
            binding.avatarView.setBackgroundResource(R.drawable.zhibo0001)
        }else{
            binding.avatarView.background = emptyDrawable
        }
    }
}
