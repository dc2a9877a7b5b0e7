/*
 * A FrameLayout that inflates its bound layout into itself and shows a drawable resource as the
 * live room's background image.
 */
package cn.peldarel.tiaoyin.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import image.ImageLoader2
import cn.peldarel.tiaoyin.live.databinding.ViewLiveRoomBgImageBinding

class LiveRoomBgImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewLiveRoomBgImageBinding = ViewLiveRoomBgImageBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBgImage(@DrawableRes resId: Int) {
        // The image is loaded through ImageLoader2 and then made visible.
        ImageLoader2.displayResource(resId, binding.img)
        binding.img.visibility = VISIBLE
    }

    /**
     * Exposes the binding so callers can reach its views directly.
     */
    val mBinding:ViewLiveRoomBgImageBinding get() = binding
}
