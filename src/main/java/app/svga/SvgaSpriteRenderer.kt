/*
 * For a frame index, builds the list of sprites from the SVGA video entity that should be drawn,
 * reusing SpriteEntry objects from a pool. Callers return each list through recycleSprites once
 * done. drawFrame passes the canvas size, the video size and the scale type to FrameDrawer, and
 * subclasses can override it.
 */
package app.svga

import android.graphics.Canvas
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import svgaentity.FrameTransform
import svgautil.FrameDrawer
import svgautil.ObjectPool
import kotlin.math.max

open class SvgaSpriteRenderer(val videoItem: SVGAVideoEntity) {

    val frameDrawer = FrameDrawer()
    /**
     * The pool is sized to the sprite count, with a minimum of 1 so an entity with no sprites
     * still gets a positive capacity.
     */
    private val spritePool = ObjectPool<SpriteEntry>(max(1, this.videoItem.spriteList.size))

    fun recycleSprites(sprites: List<SpriteEntry>) {
        for (sprite in sprites) spritePool.release(sprite)
    }

    fun obtainSprites(frameIndex: Int): List<SpriteEntry> {
        val sprites = ArrayList<SpriteEntry>()

        for (frame in videoItem.spriteList) {
            var entry: SpriteEntry? = null

            // A sprite whose transforms end before this frame adds nothing.
            if (frameIndex in frame.transforms.indices) {
                val imageKey = frame.imageKey
                // Matte layers are kept at any alpha. Other sprites need alpha above 0, so a
                // non-matte sprite with alpha 0.0 or a null imageKey is dropped.
                if (imageKey != null && (imageKey.endsWith(".matte") || frame.transforms[frameIndex].alpha > 0.0)) {
                    // A pooled entry is reused, and all three fields are overwritten below.
                    entry = spritePool.acquire() ?: SpriteEntry()
                    entry.matteKey = frame.matteKey
                    entry.imageKey = frame.imageKey
                    entry.frameEntity = frame.transforms[frameIndex]
                }
            }

            if (entry != null) sprites.add(entry)
        }

        return sprites
    }

    open fun drawFrame(canvas: Canvas, frameIndex: Int, scaleType: ImageView.ScaleType) {
        frameDrawer.draw(
            canvas.width,
            canvas.height,
            videoItem.videoSize.width.toFloat(),
            videoItem.videoSize.height.toFloat(),
            scaleType
        )
    }

    inner class SpriteEntry(
        var matteKey: String? = null,
        var imageKey: String? = null,
        private var frameEntityOrNull: FrameTransform? = null
    ) {
        /**
         * Reading this before a value is set throws.
         */
        var frameEntity: FrameTransform
            get() = frameEntityOrNull!!
            set(value) {
                frameEntityOrNull = value
            }
    }
}
