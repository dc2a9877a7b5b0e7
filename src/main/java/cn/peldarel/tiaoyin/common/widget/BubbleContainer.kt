/*
 * Shows one SVGA animation pinned to a corner of this frame, optionally with text overlaid.
 * setBubble creates a single BBSVGAImageView on first use and detaches it from any parent. It then
 * installs a listener that builds the text entity, binds the bubble's URL and re-adds the view
 * with corner-specific layout params. A null bubble or blank URL only removes the view, and the
 * instance is kept for reuse.
 */
package cn.peldarel.tiaoyin.common.widget

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.PicBundle
import com.opensource.svgaplayer.SVGADynamicEntity

/**
 * 气泡容器：在四角之一显示带动态文字的 SVGA 动画
 */
class  BubbleContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until the first bubble with a URL, then is reused by every later call.
     */
    private var svgaView: BBSVGAImageView? = null

    /**
     * Binds the text to the "text" key at 28 px, bold only when svgaTextBolBold is 1. With no
     * bubble or blank text, the entity is returned with no text set.
     */
    private fun createSvgaEntity(bubble: PicBundle?): SVGADynamicEntity {
        val entity = SVGADynamicEntity()
        if (bubble != null && !bubble.svgaText.isNullOrBlank()) {
            val textPaint = TextPaint()
            textPaint.apply {
                color = bubble.getFixedTextColor()
                textSize = 28f
                isFakeBoldText = bubble.svgaTextBolBold == 1
            }
            entity.setDynamicText(bubble.svgaText, textPaint, "text")
        }
        return entity
    }

    fun setBubble(bubble: PicBundle?) {
        if (bubble != null && !bubble.svgaUrl.isNullOrBlank()) {
            if (svgaView == null) {
                svgaView = BBSVGAImageView(context).apply {
                    // These bindings are applied once at creation. Later calls change only the
                    // listener, the URL and the layout params.
                    SvgaBindingAdapters.bindResizableClip(this, true, false)
                    SvgaBindingAdapters.bindAutoPlay(this, true)
                }
            } else {
                (svgaView!!.parent as ViewGroup?)?.removeView(svgaView)
            }
            // Replaced on every call so the entity is built from this bubble, not an earlier one.
            svgaView!!.onLoadVideoListener = (object : BBSVGAImageView.OnLoadVideoListener {
                override fun createDynamicEntity(): SVGADynamicEntity {
                    return createSvgaEntity(bubble)
                }
            })
            SvgaBindingAdapters.bindSvgaUrl(svgaView!!, bubble.svgaUrl)
            // Values 0 to 3 select top-start, top-end, bottom-start and bottom-end. The offsets
            // become margins from the chosen edges, so svgaOffsetY counts from the top for 0 and 1
            // and from the bottom for 2 and 3. Any other value gives unspecified gravity and no
            // margins. The size always comes from the two dimension resources.
            val margin = when (bubble.svgaPosition) {
                0 -> LayoutParams(resources.getDimensionPixelSize(R.dimen.default_gap_46), resources.getDimensionPixelSize(R.dimen.default_gap_55)).apply {
                    gravity = Gravity.TOP or Gravity.START
                    topMargin = bubble.svgaOffsetY
                    leftMargin = bubble.svgaOffsetX
                }
                1 -> LayoutParams(resources.getDimensionPixelSize(R.dimen.default_gap_46), resources.getDimensionPixelSize(R.dimen.default_gap_55)).apply {
                    gravity = Gravity.TOP or Gravity.END
                    topMargin = bubble.svgaOffsetY
                    rightMargin = bubble.svgaOffsetX
                }
                2 -> LayoutParams(resources.getDimensionPixelSize(R.dimen.default_gap_46), resources.getDimensionPixelSize(R.dimen.default_gap_55)).apply {
                    gravity = Gravity.BOTTOM or Gravity.START
                    bottomMargin = bubble.svgaOffsetY
                    leftMargin = bubble.svgaOffsetX
                }
                3 -> LayoutParams(resources.getDimensionPixelSize(R.dimen.default_gap_46), resources.getDimensionPixelSize(R.dimen.default_gap_55)).apply {
                    gravity = Gravity.BOTTOM or Gravity.END
                    bottomMargin = bubble.svgaOffsetY
                    rightMargin = bubble.svgaOffsetX
                }
                else -> LayoutParams(resources.getDimensionPixelSize(R.dimen.default_gap_46), resources.getDimensionPixelSize(R.dimen.default_gap_55))
            }
            addView(svgaView, margin)
        } else {
            (svgaView?.parent as ViewGroup?)?.removeView(svgaView)
        }

    }


}
