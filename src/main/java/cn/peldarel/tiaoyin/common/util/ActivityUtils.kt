package cn.peldarel.tiaoyin.common.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import cn.peldarel.bblib.utils.ViewUtil

/**
 * Finds the activity (and so the lifecycle) behind a context or a view, and a few view-tree helpers.
 */
object ActivityUtils {

    /** Unwraps context wrappers until an activity is found; null when there is none. */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    @JvmStatic
    fun findActivity(view: View): Activity? = findActivity(view.context)

    @JvmStatic
    fun getActivity(context: Context): Activity = findActivity(context)!!

    @JvmStatic
    fun getActivity(view: View): Activity = getActivity(view.context)

    @JvmStatic
    fun getActivityFromContext(context: Context): Activity = getActivity(context)

    @JvmStatic
    fun getActivityFromView(view: View): Activity = getActivity(view.context)

    /** The view's activity as a lifecycle owner; it has to be one (an AppCompat or fragment activity). */
    @JvmStatic
    fun getLifecycleOwner(view: View): LifecycleOwner = getActivity(view) as LifecycleOwner

    @JvmStatic
    fun findLifecycleOwner(view: View): LifecycleOwner = getLifecycleOwner(view)

    @JvmStatic
    fun lifecycleOwnerOf(view: View): LifecycleOwner = getLifecycleOwner(view)

    @JvmStatic
    fun removeFromParent(view: View) = ViewUtil.removeFromParent(view)

    /** Enables or disables a view and everything under it. */
    @JvmStatic
    fun setEnabledTree(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) setEnabledTree(view.getChildAt(i), enabled)
        }
    }

    /** Draws a view into a bitmap, measuring and laying it out first when it has no size yet. */
    @JvmStatic
    fun createBitmapFromView(view: View): Bitmap {
        if (view.width <= 0 || view.height <= 0) {
            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(spec, spec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
