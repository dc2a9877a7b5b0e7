/*
 * Data-binding adapter for the "episode" attribute on an SVGAImageView. For an episode marked
 * playing with no drawable yet, it loads the animation named by the home_live_svga string, sets it
 * and starts it; if a drawable is already set, it steps to frame 1 instead. Null data or an
 * episode not playing leaves the view unchanged.
 */
package cn.peldarel.dpvideo

import androidx.databinding.BindingAdapter
import cn.peldarel.dpvideo.data.DramaEpisode
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import svga.SvgaLoader
import kotlin.jvm.JvmStatic

object DpBindingUtil {
    @BindingAdapter("episode")
    @JvmStatic
    fun bindEpisode(svgaImageView: SVGAImageView, data: DramaEpisode?) {
        data?.let {
            if (data.bolPlaying) {
                if (svgaImageView.drawable == null) {
                    SvgaLoader.load(
                            svgaImageView.context,
                            svgaImageView.resources.getString(R.string.home_live_svga)
                    ) { entity: SVGAVideoEntity? ->
                        entity?.let {
                            val dynamicEntity = SVGADynamicEntity()
                            val drawable = SVGADrawable(it, dynamicEntity)
                            svgaImageView.setImageDrawable(drawable)
                            svgaImageView.startAnimation()
                        }
                    }
                } else {
                    svgaImageView.stepToFrame(1, false)
                }
            }
        }
    }
}
