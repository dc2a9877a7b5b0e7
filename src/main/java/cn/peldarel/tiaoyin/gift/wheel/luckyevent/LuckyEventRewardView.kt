/*
 * A LinearLayout that shows the latest lucky-event reward by alternating between two identical
 * item bindings, firstRewardItem and secondRewardItem, so each new reward animates in on one while
 * the other animates out. update() ignores data whose rewardRecordUids() equal the current
 * event's, so repeated pushes of the same reward do not restart the animation. Portrait clicks
 * read the stored event: the user portrait opens the lucky user's profile, and the host portrait
 * enters the host's room, shows a toast if the viewer is already there, or opens the host profile
 * when there is no room. Detaching clears the event and both items, so the next update starts
 * again on the first item.
 */
package cn.peldarel.tiaoyin.gift.wheel.luckyevent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.LuckyeventRewardViewBinding
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.gift.wheel.WheelVM
import app.util.ToastUtil

class LuckyEventRewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * The reward currently shown; the click handlers read it rather than the item that was tapped.
     */
    private var event: WheelLuckyEvent? = null
    var mBinding: LuckyeventRewardViewBinding
    /**
     * Holds null, the first item's root or the second item's root, and decides which item receives
     * the next reward.
     */
    private var currentView: View? = null
    /**
     * Loaded once and reused on whichever item root is entering or leaving.
     */
    private var inAnimation: Animation
    private var outAnimation: Animation
    private var vm: WheelVM? = null
    fun setVm(vm: WheelVM) {
        this.vm = vm
    }

    private fun openLuckyHost() {
        // Without an event or host info, a tap on the host portrait does nothing.
        if (event == null || event!!.luckyHostInfo == null) {
            return
        }
        var zId = 0L
        if (event!!.luckyHostZRoomInfo != null) {
            zId = event!!.luckyHostZRoomInfo!!.zId
        }
        // A positive zId means the host has a room to enter; otherwise the profile branch below
        // runs.
        if (zId > 0) {
            var isInCurrentLive = false
            val joinData = LiveRouter.currentJoinData
            var room: LiveRoom?
            if (joinData != null) {
                room = joinData.room
                if (room != null && room.zId == zId) {
                    isInCurrentLive = true
                }
            }
            //在当前直播间就直接提示
            if (isInCurrentLive) {
                // isSelf == 1 on the joined room picks the owner message instead of the
                // already-here message.
                var isOwner = false
                // Reads the joined room again to check isSelf.
                val joinData1 = LiveRouter.currentJoinData
                if (joinData1 != null) {
                    room = joinData1.room
                    if (room != null && room.isSelf == 1) {
                        isOwner = true
                    }
                }
                ToastUtil.postTextToast(context, if (isOwner) "主播不能去围观哦" else "您已在当前直播间")
                return
            }
        }
        // Reached when there is no room or when the room is not the one already joined.
        if (zId > 0) {
            LiveRouter.enterLiveRoomById(context, zId)
        } else {
            var uId = ""
            if (event!!.luckyHostInfo != null) {
                uId = event!!.luckyHostInfo!!.uId
            }
            UserRouter.openUserProfileById(context, uId)
        }
    }

    init {
        // Attached to root, so the layout's views become children of this LinearLayout.
        mBinding = DataBindingUtil.inflate<LuckyeventRewardViewBinding>(
            LayoutInflater.from(getContext()),
            R.layout.luckyevent_reward_view,
            this,
            true
        )
        inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.luckyevent_reward_in)
        outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.luckyevent_reward_out)
        // Both host portraits share one handler, since either item may be the visible one.
        RxView.clicks(mBinding.firstRewardItem.hostPortrait)
            .subscribe { v: Any -> openLuckyHost() }
        RxView.clicks(mBinding.secondRewardItem.hostPortrait)
            .subscribe { v: Any -> openLuckyHost() }
        // With no event or no lucky user, the profile is opened with an empty uId.
        RxView.clicks(mBinding.firstRewardItem.userPortrait)
            .subscribe { v: Any ->
                var uId = ""
                if (event != null && event!!.luckyUserInfo != null) {
                    uId = event!!.luckyUserInfo!!.uId
                }
                UserRouter.openUserProfileById(context, uId)
            }
        RxView.clicks(mBinding.secondRewardItem.userPortrait)
            .subscribe { v: Any ->
                var uId = ""
                if (event != null && event!!.luckyUserInfo != null) {
                    uId = event!!.luckyUserInfo!!.uId
                }
                UserRouter.openUserProfileById(context, uId)
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Resetting currentView makes the next update start on the first item with only an
        // in-animation.
        event = null
        currentView = null
        mBinding.firstRewardItem.setLuckyEvent(null)
        mBinding.secondRewardItem.setLuckyEvent(null)
    }

    /**
     * Example: A arrives with currentView null, so the first item shows A and animates in. B then
     * sends the first item out and brings the second in with B. C moves back to the first item.
     * Passing null clears both items and resets currentView.
     */
    fun update(data: WheelLuckyEvent?) {
        // preReward is null when no event is shown, so a null update with no event returns at the
        // next check.
        val preReward = if (event == null) null else event!!.rewardRecordUids()
        // The uid results are compared with equals, so an equal reward list leaves the items and
        // animations untouched.
        if (data?.rewardRecordUids() == preReward) {
            return
        }
        event = data
        if (event == null) {
            mBinding.firstRewardItem.setLuckyEvent(null)
            mBinding.secondRewardItem.setLuckyEvent(null)
            currentView = null
            return
        }
        if (currentView == null) {
            mBinding.firstRewardItem.setLuckyEvent(data)
            currentView = mBinding.firstRewardItem.root
            mBinding.firstRewardItem.root.startAnimation(inAnimation)
        } else if (currentView === mBinding.firstRewardItem.root) {
            mBinding.firstRewardItem.root.startAnimation(outAnimation)
            mBinding.secondRewardItem.setLuckyEvent(data)
            mBinding.secondRewardItem.root.startAnimation(inAnimation)
            currentView = mBinding.secondRewardItem.root
        } else {
            mBinding.secondRewardItem.root.startAnimation(outAnimation)
            mBinding.firstRewardItem.setLuckyEvent(data)
            mBinding.firstRewardItem.root.startAnimation(inAnimation)
            currentView = mBinding.firstRewardItem.root
        }
    }
}
