/*
 * Shows a user portrait with an optional breathing ring for a live or phone session, and sends
 * taps to a live room, a fetched room, a custom listener or the user's profile. Assigning liveRoom
 * or zId works out living and phone from the user's userZhibo data and then assigns user, which is
 * bound to the layout. The living and phone setters share showAnim as a latch. The first call that
 * needs a ring installs and starts it, and later calls leave it alone until a call with neither
 * flag set clears it.
 */
package cn.peldarel.tiaoyin.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.databinding.PortraitViewBinding
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import app.network.HttpClient

@SuppressLint("CheckResult")
class PortraitView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached as this frame's child; every setter below writes into this binding.
     */
    val binding: PortraitViewBinding =
        PortraitViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The stored value only steers the click path; living and phone are worked out again from the
     * current user's userZhibo, and user is assigned again so the binding refreshes.
     */
    var zId = 0L
        set(value) {
            field = value
            living = (user?.userZhibo?.zId ?: 0) > 0 && user?.userZhibo?.bolSZIng != 1
            phone = user?.userZhibo?.bolSZIng == 1
            this.user = user
        }


    private var onClickListener: OnClickListener?=null

    var chat: Chat? = null
    var user: User? = null
        set(value) {
            field = value
            binding.user = value
        }
    var liveRoom: LiveRoom? = null
        set(value) {
            field = value
            if (value != null) {
                // Example: zId 5 with bolSZIng 0 gives living true and phone false; bolSZIng 1
                // gives phone true and living false whatever the zId. Living is assigned before
                // phone, so its setter still sees the old phone value in needShowAnim.
                living = (value?.user?.userZhibo?.zId ?: 0) > 0 && value.user?.userZhibo?.bolSZIng != 1
                phone = value.user?.userZhibo?.bolSZIng == 1
                user = value.user
            }

        }
    /**
     * Blocks the live branch of a tap and is also passed on to the profile route.
     */
    var notJumpLive = false
    var notJumpProfile = false
    var phone = false
        set(value) {
            field = value
            binding.selected = value
            if (showLive && needShowAnim) {
                // Once the latch is set the ring is left as it is, so switching between living and
                // phone while a ring runs does not swap the drawable.
                if (showAnim) return
                binding.livingView.visibility = View.VISIBLE
                binding.livingText.visibility=View.VISIBLE
                var drawable: Drawable?
                if (living) {
                    drawable = ContextCompat.getDrawable(
                        context, R.drawable.drawable_liveing_breath
                    )
                } else {
                    drawable = ContextCompat.getDrawable(
                        context, R.drawable.drawable_phone_breath
                    )
                }
                binding.livingView.background = drawable
                (drawable as AnimationDrawable).start()
                showAnim = true
            } else {
                // With live display off or neither flag set, the ring is hidden, any running
                // frames stop and the latch clears, so the next qualifying call installs a fresh
                // ring.
                binding.livingView.visibility = View.INVISIBLE
                binding.livingText.visibility=View.GONE
                val background = binding.livingView.background as AnimationDrawable?
                background?.stop()
                showAnim = false
            }
        }
    var living = false
        set(value) {
            field = value
            binding.living = value
            if (showLive && needShowAnim) {
                if (showAnim) return
                binding.livingView.visibility = View.VISIBLE
                binding.livingText.visibility=View.VISIBLE
                var drawable: Drawable?
                if (value) {
                    drawable = ContextCompat.getDrawable(
                        context, R.drawable.drawable_liveing_breath
                    )
                } else {
                    drawable = ContextCompat.getDrawable(
                        context, R.drawable.drawable_phone_breath
                    )
                }
                binding.livingView.background = drawable
                (drawable as AnimationDrawable).start()
                showAnim = true
            } else {
                binding.livingView.visibility = View.INVISIBLE
                binding.livingText.visibility=View.GONE
                val background = binding.livingView.background as AnimationDrawable?
                background?.stop()
                showAnim = false
            }
        }

    /**
     * True when the user is live or in a phone session; it gates both the ring and the live branch
     * of a tap.
     */
    val needShowAnim: Boolean
        get()= living||phone

    var showAnim = false
    var showLive = true
    var size=-1f
        set(value) {
            field = value
            binding.scale=value
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // livingAnim is started only when the user's VIP data carries a photo.
        if(user?.userVip?.photo!=null){
            binding.livingAnim.startAnimation()
        }

    }

    override fun setOnClickListener(l: OnClickListener?) {
        onClickListener=l
    }


    init {
        // Taps anywhere on the inflated root go through onMyClick, never straight to an outside
        // listener.
        binding.root.setOnClickListener {
            onMyClick(context, it)
        }
    }

    private fun onMyClick(context: Context, v: View) {
        // The live branch needs live display on, a live or phone user, isSelf equal to 0 and
        // notJumpLive off; any chat is posted to ImRouter.latestChat before routing.
        if (showLive && needShowAnim && user?.isSelf==0 && !notJumpLive) {
            if(chat!=null){
                ImRouter.latestChat.postValue(chat)
            }
            if (liveRoom != null) {
                LiveRouter.openLiveRoom(context, liveRoom!!)
                return
            } else if (zId > 0) {
                if(chat!=null){
                    // With a chat, the room is fetched first. Status 8 shows a toast, sets the
                    // chat user's zId to 0 and posts the chat to chatUpdates instead of opening
                    // the room. Other statuses open the fetched room with eventFrom cleared. A
                    // failed request is only printed.
                    HttpClient.retrofit.create(LiveRoomApi::class.java)
                        .getRoomInfo(zId)
                        .subscribe(
                            { data ->
                                if (data.hasError) {
                                    ToastUtils.showToast(context, data.error.usermsg)
                                } else {
                                    data.room.eventFrom = ""
                                    if (data.room.status != 8) {
                                        LiveRouter.openLiveRoom(context, data.room)
                                    } else {
                                        ToastUtils.showToast(context, "直播已结束")
                                        val userZhibo = chat?.user?.userZhibo
                                        userZhibo?.zId=0
                                        chat?.let { ImRouter.chatUpdates.postValue(it) }
                                    }
                                }
                            },
                            { e -> e.printStackTrace() }
                        )
                } else {
                    // Without a chat the room is entered directly by its id.
                    LiveRouter.enterLiveRoomById(context, zId)
                }

                return
            }
            // without a room or zId the profile opens, the listener is skipped
        } else if(onClickListener!=null){
            onClickListener!!.onClick(this)
            return
        }

        // Reached by a non-live tap without a listener, or by a live tap with no liveRoom and no
        // positive zId; notJumpProfile suppresses it and a missing uId skips it.
        if(!notJumpProfile){
            user?.userBase?.uId?.let {
                UserRouter.openUserProfileById(context, it, isNotJumpLive = notJumpLive)
            }
        }
    }
}
