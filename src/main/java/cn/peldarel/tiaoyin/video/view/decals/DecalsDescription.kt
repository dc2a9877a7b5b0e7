/*
 * Holds a decal's translation, size and rotation measured against a parent of width parentWidth,
 * with an optional GIF or bitmap. It can rescale itself to another parent width, and it can build
 * a wrapper view that shows the decal for display only.
 */
package cn.peldarel.tiaoyin.video.view.decals

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.bean.GifDecals

import pl.droidsonroids.gif.GifImageView

@Keep
data class DecalsDescription(
    val translationX: Float,
    val translationY: Float,
    val width: Int,
    val height: Int,
    val rotation: Float,
    val parentWidth: Int,
    val gifDecals: GifDecals? = null,
    val bitmap: Bitmap? = null
) {

    /**
     * Multiplies translation and size by dstWidth / parentWidth, keeps rotation, and records
     * dstWidth as the new parentWidth. For example, with parentWidth 1080 and dstWidth 540 the
     * ratio is 0.5, so translationX 200 becomes 100 and width 301 becomes 150, because toInt
     * truncates.
     */
    fun fitView(dstWidth: Int): DecalsDescription {
        val ratio = dstWidth.toFloat() / parentWidth
        return DecalsDescription(
            translationX * ratio,
            translationY * ratio,
            (width * ratio).toInt(),
            (height * ratio).toInt(),
            rotation,
            dstWidth, gifDecals, bitmap
        )

    }

    /**
     * If both a GIF and a bitmap are set, both are added as full-size children, with the bitmap
     * added last. The wrapper gets this description's translation and rotation, and focus and
     * editing are switched off.
     */
    fun genarateEditWrapper(context: Context): DecalsEditWrapper {
        val wrapper = DecalsEditWrapper(context)
        wrapper.borderWidth = context.resources.getDimensionPixelSize(R.dimen.default_gap_2).toFloat()
        gifDecals?.let {
            val gif = GifImageView(context)
            gif.setImageResource(it.decals)
            wrapper.addView(gif, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        bitmap?.let {
            val imageView = ImageView(context)
            imageView.setImageBitmap(it)
            wrapper.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        wrapper.translationX = translationX
        wrapper.translationY = translationY
        wrapper.rotation = rotation
        wrapper.isFocusable = false
        wrapper.isFocusableInTouchMode = false
        wrapper.editable = false
        return wrapper
    }
}
