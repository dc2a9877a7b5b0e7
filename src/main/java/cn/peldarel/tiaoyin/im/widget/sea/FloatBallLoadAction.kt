/*
 * Builds the SVGA callback that finishes setting up a floating ball's animation. When the
 * animation entity arrives, it loads the image at url at size by size pixels and scales it down.
 * It then attaches the image to the "touxiang" key, registers the "touxiang" and "dianji" click
 * areas, and applies the result to imageView. If the image load fails, the same click areas are
 * still registered, but the animation is applied with no dynamic image. If the entity is null,
 * nothing is applied on either path.
 */
package cn.peldarel.tiaoyin.im.widget.sea

import cn.peldarel.tiaoyin.common.util.BitmapUtils
import cn.peldarel.tiaoyin.common.widget.BBSVGAImageView
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAVideoEntity
import image.ImageLoader2
import app.logging.Logger

internal class FloatBallLoadAction(
        private val url: String,
        private val size: Int,
        private val imageView: BBSVGAImageView,
) : Function1<SVGAVideoEntity?, Unit> {
    override fun invoke(entity: SVGAVideoEntity?) {
        Logger.error("FloatBallLayout load entity : $entity")
        // The bitmap is requested at the same size in both dimensions, so a size of 120 asks for a
        // 120 by 120 image before scaleDown runs.
        ImageLoader2.loadUrlObservable(url, size, size)
                .map { bitmap ->
                    BitmapUtils.scaleDown(bitmap, 9999)
                }
                .subscribe({ bitmap ->
                    entity?.let {
                        Logger.error("FloatBallLayout load entity : $bitmap")
                        val dynamicEntity = SVGADynamicEntity()
                        // The key "touxiang" must match an image key inside the animation for the
                        // bitmap to replace it.
                        dynamicEntity.setDynamicImage(bitmap, "touxiang")
                        dynamicEntity.setClickArea("touxiang")
                        dynamicEntity.setClickArea("dianji")
                        imageView.applyVideo(it, dynamicEntity)
                    }
                }) {
                    // Load failures are printed and the animation is applied without the avatar.
                    it.printStackTrace()
                    // The success path's click areas are repeated here so the ball stays clickable
                    // even without its avatar.
                    entity?.let { e ->
                        val dynamicEntity = SVGADynamicEntity()
                        dynamicEntity.setClickArea("touxiang")
                        dynamicEntity.setClickArea("dianji")
                        imageView.applyVideo(e, dynamicEntity)
                    }
                }
    }
}
