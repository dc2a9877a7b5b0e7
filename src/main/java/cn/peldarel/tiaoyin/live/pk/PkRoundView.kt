/*
 * Draws a PK round: a score bar, a fog overlay driven by timed props for both sides, and flashing
 * score-strip animations. Each setData call runs updateRound, then updateScoreEffects, then binds
 * the data and sets the progress bar. Results depend on the previous call, because mCurrentProps,
 * mPrevProps, mIsFogShowing and mPkInfo carry over between calls. mIsFogShowing links the two
 * updates: while fog is showing, the strip effects are skipped.
 */
package cn.peldarel.tiaoyin.live.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.tiaoyin.common.bean.videolive.PkLiveInfo
import cn.peldarel.tiaoyin.common.bean.videolive.Props
import cn.peldarel.tiaoyin.common.util.DateUtil
import cn.peldarel.tiaoyin.common.widget.FrameAnimator
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.PkRoundLayoutBinding
import java.util.LinkedList

class PkRoundView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Set to true when fog starts playing or is drawn as a still frame. Only the animator
     * listeners set it back to false.
     */
    var mIsFogShowing = false
    private var mFogAnimator: FrameAnimator? = null
    private var mStripAnimator: FrameAnimator? = null
    private var mCurrentProps: Props? = null
    /**
     * Holds the other side's (yPropsList) active props from the previous update, not the previous
     * value of mCurrentProps.
     */
    private var mPrevProps: Props? = null
    var mPkInfo: PkLiveInfo? = null
    var mBinding: PkRoundLayoutBinding? = null
    private val fogFrames = intArrayOf(
        R.drawable.miwu_01, R.drawable.miwu_02, R.drawable.miwu_03, R.drawable.miwu_04,
        R.drawable.miwu_05, R.drawable.miwu_06, R.drawable.miwu_07, R.drawable.miwu_08,
        R.drawable.miwu_09, R.drawable.miwu_10, R.drawable.miwu_11, R.drawable.miwu_12,
        R.drawable.miwu_13, R.drawable.miwu_14, R.drawable.miwu_15, R.drawable.miwu_16,
        R.drawable.miwu_17
    )
    /**
     * Played when fog is cleared, so the fog dissolves in the reverse order of its arrival.
     */
    private val fogReverseFrames = fogFrames.reversedArray()
    private val hongFrames = intArrayOf(
        R.drawable.hong_01, R.drawable.hong_02, R.drawable.hong_03, R.drawable.hong_04,
        R.drawable.hong_05, R.drawable.hong_06, R.drawable.hong_07, R.drawable.hong_08,
        R.drawable.hong_09, R.drawable.hong_10
    )
    private val lanFrames = intArrayOf(
        R.drawable.lan_01, R.drawable.lan_02, R.drawable.lan_03, R.drawable.lan_04,
        R.drawable.lan_05, R.drawable.lan_06, R.drawable.lan_07, R.drawable.lan_08,
        R.drawable.lan_09, R.drawable.lan_10
    )
    /**
     * Must be true for updateScoreEffects to do anything.
     */
    var bolShow: Boolean = false

    init {
        inflateLayout()
    }
    /**
     * Returns the first props whose half-open range startTime until endTime contains the current
     * time divided by 1000. For example, with 100 until 160, 159 matches and 160 does not. A null
     * list gives null.
     */
    private fun findProps(propsList: LinkedList<Props>?): Props?{
        return propsList?.firstOrNull { DateUtil.currentTime() / 1000 in it.startTime until it.endTime }
    }
    private fun updateRound(pkInfo: PkLiveInfo) {
        val userProps = findProps(pkInfo.propsList)
        val yUserProps = findProps(pkInfo.yPropsList)

        // bolInit picks which list belongs to this side: 1 means propsList, and 0 means
        // yPropsList. A score is hidden only when that side's active props has bolHide 0; when
        // there are no props, null != 0 keeps it visible.
        mBinding!!.tvSelfScore.visibility =
            if (pkInfo.bolInit==1 && userProps?.bolHide != 0 || pkInfo.bolInit==0 && yUserProps?.bolHide != 0) View.VISIBLE else View.GONE
        mBinding!!.tvOtherScore.visibility =
            if (pkInfo.bolInit==1 && yUserProps?.bolHide != 0 || pkInfo.bolInit==0 && userProps?.bolHide != 0) View.VISIBLE else View.GONE
        // Of the two active props, the later-starting one wins, and a tie goes to yUserProps.
        val currentProps = if (userProps == null) {
            yUserProps
        } else if (yUserProps == null) {
            userProps
        } else {
            if (yUserProps.startTime >= userProps.startTime) {
                yUserProps
            } else {
                userProps
            }
        }
        // The fog plays in only if no props was active before and the new one started less than 3
        // time units ago. Later arrivals fall through to the still-frame branch.
        if (mCurrentProps == null && currentProps != null && DateUtil.currentTime() / 1000 - currentProps.startTime < 3) {
            mFogAnimator = FrameAnimator(mBinding!!.fog)
            val keep = currentProps.bolHide == 0
            mFogAnimator!!.setKeepBitmap(keep)
            try {
                mFogAnimator!!.setFrames(fogFrames, 59, true)
                // When playback finishes, a bolHide 1 prop clears the flag; otherwise the last fog
                // frame is pinned.
                mFogAnimator?.setListener {
                    if (currentProps.bolHide == 1) {
                        mIsFogShowing = false
                    } else {
                        mBinding!!.fog.setImageResource(fogFrames[fogFrames.size - 1])
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mIsFogShowing = true
            mFogAnimator!!.start()
        } else {
            // Fog is reversed when (a) the previous props had bolHide 0 and none is active now;
            // (b) mPrevProps is null, the new props has bolHide 1, and the old one had bolHide 0;
            // or (c) mPrevProps is set, the new props has bolHide 1, and yUserProps is null.
            if ((mCurrentProps == null || mCurrentProps!!.bolHide != 0 || currentProps != null) && (mPrevProps != null || currentProps == null || currentProps.bolHide != 1 || mCurrentProps == null || mCurrentProps!!.bolHide != 0) && (mPrevProps == null || currentProps == null || currentProps.bolHide != 1 || yUserProps != null)) {
                // A still fog frame is drawn unless fog is already up. A lone userProps with
                // nonzero bolHide does not draw it.
                if (!mIsFogShowing && (yUserProps != null && userProps != null || (userProps != null && userProps.bolHide == 0) || yUserProps != null)) {
                    mIsFogShowing = true
                    mBinding!!.fog.setImageResource(fogFrames[fogFrames.size - 1])
                }
            } else {
                // Play the fog frames backwards to clear it
                mFogAnimator = FrameAnimator(mBinding!!.fog)
                mFogAnimator?.setKeepBitmap(false)
                try {
                    mFogAnimator!!.setFrames(fogReverseFrames, 59, true)
                    mFogAnimator?.setListener {
                        mIsFogShowing = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mIsFogShowing = true
                mFogAnimator!!.start()
            }
        }
        // Remembered for the next call's transition checks.
        mCurrentProps = currentProps
        mPrevProps = yUserProps
    }


    private fun updateScoreEffects(pkInfo: PkLiveInfo) {
        if (!bolShow) {
            return
        }
        // Strip effects run only while either flag is nonzero and no fog is showing. Any other
        // case falls through to stopping and clearing the strip.
        if ((pkInfo.yScoreStripEffects != 0 || pkInfo.scoreStripEffects != 0) && !mIsFogShowing) {
            // Swapped by bolInit so that the left view always gets this side's score.
            val userScore = if (pkInfo.bolInit==1) pkInfo.userScore else pkInfo.yUserScore
            val yUserScore = if (pkInfo.bolInit==1) pkInfo.yUserScore else pkInfo.userScore
            if (mPkInfo == null || mPkInfo!!.userScore != pkInfo.userScore || mPkInfo!!.yUserScore != pkInfo.yUserScore || mBinding!!.mfb.drawable == null) {
                // Each weight gets 1.2% of the total added. For example, 30 and 70 give a padding
                // of 1.2 and weights of 31.2 and 71.2.
                val padding = 0.012f * (userScore + yUserScore)
                val params1 = mBinding!!.leftView.layoutParams as LayoutParams
                params1.horizontalWeight = padding + userScore
                mBinding!!.leftView.layoutParams = params1
                val params2 = mBinding!!.rightView.layoutParams as LayoutParams
                params2.horizontalWeight = padding + yUserScore
                mBinding!!.rightView.layoutParams = params2
            }
            // Red frames start only if no strip animation is running. The return keeps blue from
            // starting in the same call.
            if (pkInfo.scoreStripEffects == 1 && (mStripAnimator == null || mStripAnimator!!.isShowing == false)) {
                mStripAnimator = FrameAnimator(mBinding!!.mfb)
                mStripAnimator?.setKeepBitmap(false)
                try {
                    mStripAnimator!!.setFrames(hongFrames, 100, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mStripAnimator!!.start()
                return
            }
            if (pkInfo.yScoreStripEffects == 1 && (mStripAnimator == null || mStripAnimator!!.isShowing == false)) {
                mStripAnimator = FrameAnimator(mBinding!!.mfb)
                mStripAnimator?.setKeepBitmap(false)
                try {
                    mStripAnimator!!.setFrames(lanFrames, 100, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mStripAnimator!!.start()
            }
            return
        }
        if (mStripAnimator != null) {
            mStripAnimator!!.stop()
            mStripAnimator = null
        }
        mBinding!!.mfb.setImageDrawable(null)
    }

    /**
     * Unlike the clearing path above, this keeps the animator reference.
     */
    fun stopStripEffect() {
        mBinding!!.mfb.setImageDrawable(null)
        mStripAnimator?.stop()
    }

    fun setData(data: PkLiveInfo?) {
        if (data == null) {
            return
        }
        // updateRound must run first, because updateScoreEffects reads the mIsFogShowing value it
        // sets. mPkInfo is assigned last, so the score comparison sees the previous data.
        updateRound(data)
        updateScoreEffects(data)
        mBinding!!.liveInfo = data
        val totalScore =data.userScore + data.yUserScore
        val sana = totalScore * 0.012f

        // A zero total would divide by zero, so the bar is centred.
        val process = if (totalScore == 0) {
            50
        } else {
            val score = if(data.bolInit==1) data.userScore else data.yUserScore
            // Adding sana to both sides pulls the bar toward the middle. For example, 30 out of
            // 100 gives (31.2*100)/102.4 = 30.47, which becomes 30. The result is clamped to
            // 1..99.
            var p = ((score + sana) * 100 / (totalScore + 2 * sana)).toInt()
            p = when {
                p <= 0 -> {
                   1
                }
                p >= 100 -> {
                    99
                }
                else -> {
                    p
                }
            }
            p
        }
        mBinding!!.progressBar.progress = process
        this.mPkInfo = data
    }
    /**
     * Called from init; mBinding stays null until then and is attached to this view.
     */
    fun inflateLayout() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pk_round_layout, this, true)
    }
}
