/*
 * Shows a row of combo-count buttons laid out on an arc above an included progress layout, and
 * reports which count the user picks. setData stores the gift item and rebuilds the arc. Each
 * Batter entry becomes an "x<num>" label, and tapping it passes that number to
 * onComboItemClickListener. A tap on the separate click area passes 1. A runnable moves the
 * progress bar forward from startTime and is removed when the view detaches.
 */
package cn.peldarel.tiaoyin.gift.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.IncludeGiftComboProgressBinding
import cn.peldarel.tiaoyin.common.gift.data.Batter
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.widget.arclayout.ArcLayout

class GiftComboView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnComboItemClickListener {
        fun onComboClick(combo: Int)
    }

    /**
     * Inflated with this as parent but not attached, so the root gets FrameLayout LayoutParams,
     * which the init block casts and edits before calling addView.
     */
    private val binding =
        IncludeGiftComboProgressBinding.inflate(LayoutInflater.from(context), this, false)
    private val gapSize = context.resources.getDimensionPixelSize(cn.peldarel.tianyin.gift.R.dimen.default_gap_84)
    private var startTime = 0L

    fun setData(data: GiftItemData?) {
        this.giftData = data
        layoutCombos()
    }

    fun setComboCount(combo: Int) {
        this.binding.setCount(combo)
    }

    private var giftData: GiftItemData? = null
    var onComboItemClickListener: OnComboItemClickListener? = null

    init {
        val lp = binding.root.layoutParams as LayoutParams
        lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        addView(binding.root)
        // A tap on the plain click area always counts as a single combo.
        binding.clickView.setOnClickListener {
            notifyComboClick(1)
        }
    }

    private fun notifyComboClick(num: Int) {
        onComboItemClickListener?.onComboClick(num)
    }

    /**
     * Each button reports its own Batter.num, so a button showing "x10" reports 10.
     */
    private fun createComboView(data: Batter): TextView {
        val textView = TextView(context).apply {
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.default_size_28).toFloat()
            )
            setTextColor(Color.parseColor("#8b572a"))
            setBackgroundResource(R.drawable.round_rect_fec403)
            text = "x${data.num}"
            gravity = Gravity.CENTER
            setOnClickListener {
                notifyComboClick(data.num)
            }
        }
        return textView
    }

    private fun layoutCombos() {
        // 生成组合礼物
        binding.arcLayout.removeAllViews()
        // Old buttons are removed before this check, so a null item or a zero bolBatter leaves the
        // arc empty.
        val data = giftData ?: return
        if (data.bolBatter == 0) {
            return
        }
        // Buttons are spaced 45 degrees apart and the arc is centred on 270. For example, 3
        // entries give a sweep of 90 and a start of 225. A single entry gives a sweep of 0 at 270.
        // A non-zero bolBatter assumes batter is non-null.
        binding.arcLayout.arc.sweepAngle = 45 * (data.batter!!.size - 1)
        binding.arcLayout.arc.startAngle = 270 - binding.arcLayout.arc.sweepAngle / 2
        binding.arcLayout.arc = binding.arcLayout.arc
        data.batter!!.forEach {
            binding.arcLayout.addView(createComboView(it), ArcLayout.LayoutParams(gapSize, gapSize))
        }
    }

    /**
     * Sets progress to the elapsed milliseconds and posts itself again every 30 ms until the
     * elapsed time reaches progressMax.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            val time = System.currentTimeMillis() - startTime
            if (time.toFloat() < binding.progressBar.progressMax) {
                binding.progressBar.progress = time.toFloat()
                binding.progressBar.postDelayed(this, 30)
            }

        }
    }

    /**
     * Removing the runnable stops it from posting itself again after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.progressBar.removeCallbacks(progressRunnable)
    }
}
