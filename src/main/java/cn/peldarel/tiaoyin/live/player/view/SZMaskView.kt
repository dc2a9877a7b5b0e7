/*
 * A ConstraintLayout overlay whose views are driven by assigning mData. The setter compares the
 * old and new szId and status, then may restart a five-step countdown, reload a blurred portrait
 * background, schedule a three-second timeout or toggle the ripple animation, and finally
 * refreshes the mask and the binding variable. A single Handler carries two messages: the timeout,
 * which reports onTimeout to the listener, and the once-a-second countdown tick, which at zero
 * hides the counter and marks the first frame arrived. updateMaskState clears the background, head
 * and age views once the first frame has arrived. The blur callback asks updateMaskState first, so
 * a late image never repaints a cleared mask. The listener must be set before the icon is clicked,
 * because the click handler dereferences it with !!.
 */
package cn.peldarel.tiaoyin.live.player.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import image.ImageLoader2
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.bean.live.SZRoomUserData
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.SzMaskViewBinding
import listener.SZRoomMaskListener

class SZMaskView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view as it is
     * constructed.
     */
    var mBinding: SzMaskViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.sz_mask_view, this, true)

    var mData: SZRoomUserData? = null
        set(value) {
            // Both flags are computed before field is overwritten. Null to null counts as no
            // change, while null to non-null counts as a change. Example: szId 10 then 11 gives
            // szChange true.
            val szChange = field?.szId != value?.szId
            val statusChange = field?.status != value?.status
            field = value
            // Only szType 1 gets the countdown, and it restarts on every szId change.
            if (szChange && value != null && value.szType == 1) {
                startCountdown()
            }
            if (szChange) {
                // setBackGround reads mData.szType, so this must run after field is assigned.
                setBackGround(value?.user?.userBase?.portraitUrl)
            }

            // Statuses 8 and 7 both schedule the timeout. When it fires, only a status still equal
            // to 7, or null data, reaches onTimeout.
            if (statusChange && value?.status == 8) {
                mHandler.sendEmptyMessageDelayed(mTimeoutWhat, mTimeoutMillis)
                mBinding.ripple.visibility = View.GONE
                mBinding.ripple.cancelRipple()
            } else if (statusChange && value?.status == 7) {
                mHandler.sendEmptyMessageDelayed(mTimeoutWhat, mTimeoutMillis)
                mBinding.ripple.visibility = View.GONE
                mBinding.ripple.cancelRipple()
            } else if (statusChange && value?.status == 2) {
                // The ripple starts only for szType 2 entering status 2.
                if (value?.szType == 2) {
                    mBinding.ripple.visibility = View.VISIBLE
                    mBinding.ripple.startRipple()
                }
            }
            updateMaskState()
            mBinding.roomUser = value
        }
    private var mFirstFrameArrived = false
    private val mTimeoutMillis = 3000L
    private val mTimeoutWhat = 1
    private val mCountdownWhat = 2
    private var mCountdown = 5

    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                mTimeoutWhat -> {
                    // Returns without notifying unless the data is null or still in status 7. For
                    // example, a status that stays 8 for three seconds is ignored.
                    if (mData != null && mData!!.status != 7) {
                        return
                    }
                    mRoomMaskListener?.onTimeout()
                }

                mCountdownWhat -> {
                    // Starting from 5, the text shows 4, 3, 2 and 1 at one-second steps. On the
                    // fifth tick the value reaches 0, the text hides and onFirstFrameArrived runs.
                    mCountdown--
                    if (mCountdown == 0) {
                        mBinding.nameText.visibility = View.GONE
                        onFirstFrameArrived()
                    } else {
                        mBinding.nameText.text = mCountdown.toString()
                        sendEmptyMessageDelayed(mCountdownWhat, 1000L)
                    }
                }
            }
        }
    }

    private var mRoomMaskListener: SZRoomMaskListener? = null

    var mPlayerId = -1

    init {
        // Every click on iconImage is forwarded to the listener's onIconClick.
        RxView.clicks(mBinding.iconImage).subscribe { mRoomMaskListener!!.onIconClick() }
    }

    /**
     * Returns true only when it has just cleared the mask. That return value tells the blur
     * callback to skip painting.
     */
    private fun updateMaskState(): Boolean {
        // Applies only to non-type-2 data in status 2. Null mData fails the status check and
        // returns false.
        if (mData?.szType != 2 && mData?.status == 2) {
            if (mFirstFrameArrived) {
                mBinding.backgroundImage.background = null
                mBinding.headImage.visibility = View.GONE
                mBinding.ageText.visibility = View.GONE
                return true
            }
            // Until the first frame arrives, the nickname is shown in levelText.
            mBinding.levelText.text = mData?.user?.userBase?.nickName
        }
        return false
    }

    private fun setBackGround(portrait: String?) {
        // Type 2 always uses the fixed audio drawable and loads no image. An empty or null
        // portrait leaves the background unchanged.
        if (mData?.szType == 2) {
            mBinding.backgroundImage.setBackgroundResource(R.drawable.audio_mask_bg)
        } else if (!TextUtils.isEmpty(portrait)) {
            // The URL is the portrait plus a suffix read from the usmall string resource.
            ImageLoader2.loadBlurredObservable(context, portrait + resources.getString(R.string.usmall)).subscribe({
                if (!updateMaskState()) {
                    mBinding.backgroundImage.background = BitmapDrawable(resources, it) }
            }, {
                it.printStackTrace()
            })
        }
    }

    fun onFirstFrameArrived() {
        mFirstFrameArrived = true
        updateMaskState()
    }

    private fun startCountdown() {
        // Removing pending ticks first keeps only one countdown chain running.
        mHandler.removeMessages(mCountdownWhat)
        mCountdown = 5
        mBinding.nameText.visibility = View.VISIBLE
        mBinding.nameText.text = mCountdown.toString()
        mHandler.sendEmptyMessageDelayed(mCountdownWhat, 1000L)
    }

    /**
     * Unlike onFirstFrameArrived, this only sets the flag and does not refresh any views.
     */
    fun setFirstFrameArrived(firstFrameArrived: Boolean) {
        mFirstFrameArrived = firstFrameArrived
    }

    fun setSZRoomMaskListener(listener: SZRoomMaskListener) {
        mRoomMaskListener = listener
    }

}
