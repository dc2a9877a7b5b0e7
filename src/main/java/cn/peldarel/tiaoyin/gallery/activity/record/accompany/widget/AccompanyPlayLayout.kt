/*
 * Wraps an AccompanySignView that fills the layout and serves as the base class's record volume
 * view, and each of its own public methods delegates straight to that view. The constructor chain
 * ends in the three-argument form, which builds the sign view, styles its stroke and volume
 * padding from XML, and adds it as a child. Callers feed it a duration, a volume list and signs at
 * positions, then drive scrolling through startSigns, resetSigns and stopSigns.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.accompany.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.bean.ApmSign
import cn.peldarel.tiaoyin.gallery.chord.drumbeats.AccompanySignView
import cn.peldarel.tiaoyin.gallery.chord.drumbeats.BaseRecordVolumeView
import cn.peldarel.tiaoyin.gallery.chord.drumbeats.BaseSeekRecordVolumeLayout

/**
 * Hosts an [AccompanySignView] whose stroke and padding are read from XML attributes.
 */
class AccompanyPlayLayout : BaseSeekRecordVolumeLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrSet: AttributeSet?) : this(context, attrSet, 0)

    constructor(context: Context, attrSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrSet,
        defStyleAttr
    ) {
        signView = AccompanySignView(context).apply {
            // Attributes missing from XML fall back to 5 for stroke width and spacing, #999999 for
            // colour and 20 for volume padding, all in pixels, since getDimension returns pixels.
            val a = context.obtainStyledAttributes(attrSet, R.styleable.AccompanyPlayLayout)
            strokeWidth = a.getDimension(R.styleable.AccompanyPlayLayout_strokeWidth, 5f)
            strokeSpace = a.getDimension(R.styleable.AccompanyPlayLayout_strokeSpace, 5f)
            strokeColor = a.getColor(R.styleable.AccompanyPlayLayout_strokeColor, Color.parseColor("#999999"))
            volumePadding=a.getDimension(R.styleable.AccompanyPlayLayout_volumePadding,20f)
            // A width and height of -1 is MATCH_PARENT, so the sign view covers the whole layout.
            addView(this, -1, -1)
            // The TypedArray is recycled only after all four values have been read from it.
            a.recycle()
        }
    }
    /**
     * Assigned in the constructor body above, before getRecordVolumeView can be called.
     */
    private val signView: AccompanySignView

    override fun getRecordVolumeView(): BaseRecordVolumeView = signView

    fun setApmSign(position: Int, apmSign: ApmSign) {
        signView.addSign(position, apmSign)
    }

    /**
     * Removes the sign at the given position rather than moving one there.
     */
    fun setSignPosition(position: Int) {
        signView.removeSign(position)
    }

    fun clearSigns() {
        signView.clearVolumeList()
    }

    /**
     * Maps to pauseScroll on the sign view, while stopSigns is the method that maps to
     * resetScroll.
     */
    fun resetSigns() {
        signView.pauseScroll()
    }

    fun startSigns() {
        signView.play()
    }

    fun stopSigns() {
        signView.resetScroll()
    }

    fun setDuration(duration: Int) {
        signView.duration = duration
    }

    fun setVolumeList(volumeList: ArrayList<Int>) {
        signView.volumeList = volumeList
    }
}
