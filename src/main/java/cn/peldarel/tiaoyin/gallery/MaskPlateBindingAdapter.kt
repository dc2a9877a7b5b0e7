/*
 * Binding adapter for maskPlateUrl. It loads the profile's plateUrl through ImageLoader2 as a
 * Bitmap and sets it on the view once the load is ready.
 */
package cn.peldarel.tiaoyin.gallery

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import image.ImageLoader2
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import cn.peldarel.tiaoyin.common.bean.whisper.UserMaskProfile

@BindingAdapter("maskPlateUrl")
fun loadMaskPlate(imageView: ImageView, maskProfile: UserMaskProfile?) {

    // A null profile changes nothing, so the view keeps whatever image it showed before.
    maskProfile?.run {
        imageView.run {
            // FIT_XY stretches the bitmap to the view's bounds instead of keeping its aspect
            // ratio.
            scaleType = ImageView.ScaleType.FIT_XY
            adjustViewBounds = true
        }
        ImageLoader2.loadIntoTarget(plateUrl, object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                imageView.run {
                    setImageBitmap(resource)
                }
            }

            // A failed load leaves the current image in place.
            override fun onLoadFailed(errorDrawable: Drawable?) {
            }
        })
    }
}
