package cn.peldarel.tiaoyin.common.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import kotlin.math.max
import kotlin.math.min

object BitmapUtils {

    /** Scales the bitmap down so neither side exceeds [maxSide]; a smaller one comes back as is. */
    @JvmStatic
    fun scaleDown(bitmap: Bitmap, maxSide: Int): Bitmap {
        val longest = max(bitmap.width, bitmap.height)
        if (longest <= maxSide) {
            return bitmap
        }
        val scale = maxSide.toFloat() / longest
        return Bitmap.createScaledBitmap(bitmap, max(1, (bitmap.width * scale).toInt()),
            max(1, (bitmap.height * scale).toInt()), true)
    }

    /** The centre square of [source], scaled to [size] pixels and cut to a circle. */
    @JvmStatic
    fun cropCircle(source: Bitmap, size: Int): Bitmap {
        val side = min(source.width, source.height)
        val left = (source.width - side) / 2
        val top = (source.height - side) / 2
        val out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val bounds = RectF(0f, 0f, size.toFloat(), size.toFloat())
        canvas.drawOval(bounds, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(source, Rect(left, top, left + side, top + side), bounds, paint)
        return out
    }

    /** A portrait for an animation slot: the bitmap cut to a circle of [size]; null stays null. */
    @JvmStatic
    fun toPortraitBitmap(bitmap: Bitmap?, size: Int): Bitmap? {
        return bitmap?.let { cropCircle(it, size) }
    }
}
