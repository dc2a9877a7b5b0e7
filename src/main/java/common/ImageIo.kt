package common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import app.util.BitmapUtil

/**
 * Reading, combining and writing images on disk.
 */
object ImageIo {
    fun loadBitmap(path: String?): Bitmap? = path?.let { BitmapUtil.decodeSampledBitmap(it) }

    /** A copy of base with top drawn over it, stretched to base's size; top alone when base is null. */
    fun overlay(base: Bitmap?, top: Bitmap): Bitmap {
        base ?: return top
        val result = base.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(result).drawBitmap(top, null, Rect(0, 0, result.width, result.height), null)
        return result
    }

    /** Writes bitmap to path as a full-quality image. */
    fun saveBitmap(context: Context, path: String, bitmap: Bitmap) {
        BitmapUtil.saveBitmapToFile(bitmap, path, 100)
    }
}
