/*
 * Screen metrics and view-tree helpers. initDeviceData reads display metrics once into cached
 * fields. The size, ratio and dip getters call it only on first use, so later metric changes are
 * picked up only by calling it again. dfsView walks a view and its descendants in pre-order, and
 * setSelected is built on that walk.
 */
package cn.peldarel.bblib.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import cn.peldarel.bblib.inter.ICallback

object ViewUtil {
    /**
     * Once true, the getters return the cached values without reading the metrics again.
     */
    internal var deviceDataInited: Boolean = false
    internal var displayMetricsHeightPixels: Int = 0
    internal var displayMetricsWidthPixels: Int = 0

    var displayMetricsDensity: Float = 0.toFloat()
    var mDpi = 1


    fun initDeviceData(context: Context) {
        val resources = context.resources
        val dm = resources.displayMetrics
        displayMetricsDensity = dm.density
        mDpi = dm.densityDpi
        displayMetricsWidthPixels = dm.widthPixels
        displayMetricsHeightPixels = dm.heightPixels
        deviceDataInited = true
    }

    fun getEquipmentRadio(context: Context): Float {
        if (!deviceDataInited) initDeviceData(context)

        // Height divided by width, e.g. 1920 / 1080 ≈ 1.78.
        return displayMetricsHeightPixels.toFloat() / displayMetricsWidthPixels
    }

    fun getEquipmentWidth(context: Context): Int {
        if (!deviceDataInited) initDeviceData(context)

        return displayMetricsWidthPixels
    }

    fun getEquipmentHeight(context: Context): Int {
        if (!deviceDataInited) initDeviceData(context)

        return displayMetricsHeightPixels
    }

    fun getStatusBarHeight(activity: Activity): Int {
        var result = 0
        // Looks up the framework dimension by name. When it is not found the id is 0, and the
        // method returns 0.
        val resourceId = activity.resources
                .getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = activity.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    fun dip2px(context: Context, dipValue: Float): Int {
        if (!deviceDataInited) initDeviceData(context)
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dip at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (dipValue * displayMetricsDensity + 0.5f).toInt()
    }

    /**
     * 查找自己兄弟控件
     * @param view 自己
     * @param id 控件id
     * @param level 查找父节点级别
     */
    fun findBrotherView(view: View, id: Int, level: Int = 1): View? {
        var view = view
        // With level 1, only the view's own subtree is searched. Each extra level widens the
        // search to the subtree of one more ancestor.
        for (i in 0 until level) {
            val v = view.findViewById<View>(id)
            if (v != null) {
                return v
            }
            // Returns null at the top of the hierarchy, where the parent is not a View.
            if (view.parent is View) {
                view = view.parent as View
            } else {
                return null
            }
        }
        return null
    }

    fun dfsView(view: View?, callback: ICallback<View>) {
        if (view != null) {
            // The callback runs on a parent before its children, and children are visited in index
            // order.
            callback.callback(view)
            if (view is ViewGroup) {
                val group = view
                for (i in 0..group.childCount - 1) {
                    dfsView(group.getChildAt(i), callback)
                }
            }
        }
    }

    /**
     * 动态设置View的静态效果
     * @param view View
     * @param isSelected 是否被选中
     */
    fun setSelected(view: View?, isSelected: Boolean) {
        dfsView(view, object : ICallback<View> {
            override fun callback(data: View) {
                data.isSelected = isSelected
            }
        })
    }

    /**
     * 在光标位置插入字符串
     * @param edit edit,text后面可以直接跟这个控件
     * @param text 插入字符串
     */
    fun insertChar(edit: EditText, text: String) {
        // Text goes in at the cursor, or at the start of the current selection.
        val index = edit.selectionStart
        edit.text?.insert(index, text)
    }

    /**
     * 移除view
     */
    fun removeFromParent(view: View) {
        if (view.parent != null && view.parent is ViewGroup) {
            (view.parent as ViewGroup).removeView(view)
        }
    }

    /**
     * 将view变为drawable，可以放到spun中
     * @param view 需要转化的view
     */
    fun getViewDrawble(view: View): BitmapDrawable {
        // UNSPECIFIED specs let the view take its own preferred size, and measuredWidth and
        // measuredHeight read that size back.
        val measureSpecW = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val measureSpecH = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(measureSpecW, measureSpecH)
        //只有设定这个值才能使用measuredWidth,measuredHeight
        val measuredWidth = view.measuredWidth
        val measuredHeight = view.measuredHeight
        //设置大小
        view.layout(0, 0, measuredWidth, measuredHeight)
        // Renders the laid-out view into its drawing-cache bitmap, and the returned drawable wraps
        // that bitmap.
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val drawable = BitmapDrawable(view.drawingCache)
        // Bounds set to the measured size let the drawable be placed in a span without further
        // sizing.
        drawable.setBounds(0, 0, measuredWidth, measuredHeight)
        return drawable
    }
}
