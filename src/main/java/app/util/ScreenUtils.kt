package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewOutlineProvider
import app.context.AppContext

/**
 * Screen measures and the phone's call state.
 */
object ScreenUtils {

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** Height over width of the screen, e.g. 2340 / 1080 = 2.17. */
    @JvmStatic
    fun screenRatio(context: Context): Float = getScreenHeight(context).toFloat() / getScreenWidth(context)

    /** Clips the view to a rounded rectangle of [radius] pixels. */
    @JvmStatic
    fun setRadius(view: View, radius: Float) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        view.clipToOutline = true
    }

    /** Clips the view to a rounded rectangle of [radius] pixels over its top-left [width] x [height]. */
    @JvmStatic
    fun applyGapWithSize(view: View, radius: Float, width: Int, height: Int) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, width, height, radius)
            }
        }
        view.clipToOutline = true
    }

    /**
     * True while a call rings or is held; the caller checks READ_PHONE_STATE first.
     */
    @JvmStatic
    fun isPhoneBusy(): Boolean {
        val context = AppContext.context ?: return false
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return false
        return manager.callState != TelephonyManager.CALL_STATE_IDLE
    }

    /** Pixels per dp of this screen. */
    @JvmStatic
    fun getDensity(): Float = AppContext.application!!.resources.displayMetrics.density

    @JvmStatic
    fun densityDpi(): Int = AppContext.application!!.resources.displayMetrics.densityDpi

    /** Rounds to the nearest pixel: 3 dp at density 1.5 gives 5 px. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Draws the view, at the size it asks for, into a drawable scaled to [height] pixels high, to
     * be shown inline in text.
     */
    @JvmStatic
    fun convertViewToDrawable(view: View, height: Int): Drawable {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(maxOf(view.measuredWidth, 1), maxOf(view.measuredHeight, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val drawable = BitmapDrawable(view.resources, bitmap)
        drawable.setBounds(0, 0, bitmap.width * height / bitmap.height, height)
        return drawable
    }
}
