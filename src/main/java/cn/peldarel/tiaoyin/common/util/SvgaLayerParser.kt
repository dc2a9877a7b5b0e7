/*
 * Turns SVGALayer descriptions into SVGAParsedLayer objects. Type 1 layers become one-line
 * StaticLayouts and type 2 layers become downloaded bitmaps, optionally cropped to a circle.
 * parseLayers builds the whole list inside a Single on the io scheduler, because loadBitmap
 * downloads synchronously, and delivers it on the main thread. Layers of any other type, blank
 * text, blank URLs and failed downloads are dropped from the list instead of failing it.
 */
package cn.peldarel.tiaoyin.common.util

import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.SVGALayer
import cn.peldarel.tiaoyin.common.bean.SVGAParsedLayer
import app.context.AppContext
import image.ImageLoader2
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SvgaLayerParser {

    fun parseLayers(layers: List<SVGALayer>): Single<List<SVGAParsedLayer>> {
        return Single.fromCallable { layers.mapNotNull { layer -> toParsedLayer(layer) } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun toParsedLayer(layer: SVGALayer): SVGAParsedLayer? {
        // The parsed layer keeps the same type code and passes layer.layer through unchanged.
        return if (layer.layerType == 1) {
            createTextLayout(
                    layer.text,
                    layer.textSize,
                    layer.textColor,
                    layer.textBorderColor,
                    layer.textAlignment,
            )?.let { SVGAParsedLayer(1, layer.layer, it) }
        } else if (layer.layerType == 2) {
            loadBitmap(layer.pic, layer.bolCirclePic == 1)?.let {
                SVGAParsedLayer(2, layer.layer, it)
            }
        } else {
            null
        }
    }

    fun loadBitmap(url: String, bolCirclePic: Boolean): Bitmap? {
        if (url.isBlank()) return null
        var bitmap = ImageLoader2.downloadBitmap(url)
        if (bitmap != null && bolCirclePic) {
            // The bitmap's width is passed to cropCircle as its size argument.
            bitmap = BitmapUtils.cropCircle(bitmap, bitmap.width)
        }
        return bitmap
    }

    fun createTextLayout(
            text: String,
            textSize: Int,
            textColor: Int,
            textBorderColor: Int,
            textAlignment: Int,
    ): Any? {
        if (text.isBlank()) return null
        val textPaint = TextPaint()
        // A negative textBorderColor disables the border. Any value with the high bit set is
        // negative, so only colours whose top byte is below 0x80 enable it.
        if (textBorderColor >= 0) {
            textPaint.strokeWidth = AppContext.application!!.resources.getDimensionPixelOffset(R.dimen.default_gap_2).toFloat()
            textPaint.strokeJoin = Paint.Join.ROUND
            // XOR with 0xff000000 flips the alpha byte: 0x00FF0000 becomes opaque red 0xFFFF0000.
            // The shadow with radius 2 and offset (2, 2) serves as the visible border.
            textPaint.setShadowLayer(2f, 2f, 2f, textBorderColor xor 0xff000000L.toInt())
        }
        textSize.toFloat().let(textPaint::setTextSize)
        (textColor xor 0xff000000L.toInt()).let(textPaint::setColor)
        // Code 1 maps to centre; codes 2, 0 and anything else resolve as shown, depending on the
        // SDK level.
        val alignment = when (textAlignment) {
            1 -> Layout.Alignment.ALIGN_CENTER
            2 -> if (Build.VERSION.SDK_INT >= 28) {
                Layout.Alignment.ALIGN_NORMAL
            } else {
                Layout.Alignment.ALIGN_OPPOSITE
            }

            0 -> if (Build.VERSION.SDK_INT >= 28) Layout.Alignment.ALIGN_NORMAL else Layout.Alignment.ALIGN_NORMAL
            else -> Layout.Alignment.ALIGN_NORMAL
        }
        // The desired width of the whole string makes the layout exactly one line wide, and max
        // lines of 1 with end ellipsis keep it to a single line.
        val width = StaticLayout.getDesiredWidth(text, textPaint).toInt()
        // API 23 and up uses the builder; older devices use the deprecated constructor with
        // spacing multiplier 1, extra spacing 0 and no font padding. Either way the caller
        // receives a StaticLayout typed as Any.
        return if (Build.VERSION.SDK_INT >= 23) {
            StaticLayout.Builder.obtain(
                    text,
                    0,
                    text.length,
                    textPaint,
                    width,
            ).setAlignment(alignment).setMaxLines(1).setEllipsize(TextUtils.TruncateAt.END).build()
        } else {
            @Suppress("DEPRECATION")
            StaticLayout(
                    text,
                    0,
                    text.length,
                    textPaint,
                    width,
                    alignment,
                    1f,
                    0f,
                    false,
            )
        }
    }
}
