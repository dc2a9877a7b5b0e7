/*
 * Draws PK message items into bitmaps through one reused layout binding, and sets star icons or
 * SVGA animations on views. renderToBitmap inflates its binding lazily and rebinds it on each
 * call, so calls share that state and each one overwrites the last message. applyStarLevel keeps
 * the last level in a view tag and does nothing when asked for the same level again.
 */
package generated

import android.graphics.Bitmap
import android.view.LayoutInflater
import app.context.AppContext
import svga.SvgaLoader
import cn.peldarel.tiaoyin.common.bean.videolive.PkMsg
import cn.peldarel.tiaoyin.common.util.ActivityUtils
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.ItemPkHiparseBinding
import com.opensource.svgaplayer.SVGAImageView

object PkStarRenderer {

    /**
     * Inflated on the first render and kept for later calls.
     */
    private var binding: ItemPkHiparseBinding? = null

    /** 将 PK 消息 item 布局渲染为 Bitmap */
    fun renderToBitmap(msg: PkMsg): Bitmap {
        if (binding == null) {
            binding = ItemPkHiparseBinding.inflate(
                LayoutInflater.from(AppContext.application)
            )
        }
        binding!!.apply {
            this.pkMsg = msg
            // Binding data is applied at once rather than on the next frame, so the captured
            // bitmap shows this message.
            executePendingBindings()
        }
        return ActivityUtils.createBitmapFromView(binding!!.root)
    }

    /** 根据状态值设置 SVGAImageView 的显示（静态图标或 SVGA 动画），状态未变化时不处理
     * @param svgaImageView  目标视图
     * @param starLevel      状态值
     */
    fun applyStarLevel(svgaImageView: SVGAImageView, starLevel: Int?) {
        // For example, with level 2 twice, the second call returns here and the light animation is
        // not restarted. A null level also returns here on a view that has never been tagged.
        if (starLevel == svgaImageView.getTag(R.id.tag_type)) return
        // The tag is stored even for levels with no branch below, such as null or 4, and those
        // leave the view as it was.
        svgaImageView.setTag(R.id.tag_type, starLevel)

        when (starLevel) {
            0 -> {
                svgaImageView.scaleX = 1f
                svgaImageView.scaleY = 1f
                svgaImageView.setTag(R.id.tag_data, null)
                svgaImageView.setImageResource(R.drawable.icon_pk_star_zi)
            }
            1 -> {
                svgaImageView.scaleX = 1f
                svgaImageView.scaleY = 1f
                svgaImageView.setTag(R.id.tag_data, null)
                svgaImageView.setImageResource(R.drawable.icon_pk_star_huang)
            }
            2 -> {
                svgaImageView.scaleX = 2f
                svgaImageView.scaleY = 2f
                // Level 2 shows the animation at double size with one loop, while level 3 uses
                // normal size and a loop count of 0.
                svgaImageView.setLoops(1)
                // Clears any static icon left from levels 0, 1 or 9 before the animation loads.
                svgaImageView.setImageResource(0)
                SvgaLoader.loadAsset(svgaImageView, "svga/pk_star_light.svga")
            }
            3 -> {
                svgaImageView.scaleX = 1f
                svgaImageView.scaleY = 1f
                svgaImageView.setLoops(0)
                svgaImageView.setImageResource(0)
                SvgaLoader.loadAsset(svgaImageView, "svga/pk_star_grey.svga")
            }
            9 -> {
                svgaImageView.scaleX = 1f
                svgaImageView.scaleY = 1f
                svgaImageView.setTag(R.id.tag_data, null)
                svgaImageView.setImageResource(R.drawable.icon_pk_star_hui)
            }
        }
    }
}
