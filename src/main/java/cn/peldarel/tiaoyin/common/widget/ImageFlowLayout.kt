/*
 * Shows a vertical stack of full-width images, one per Image in the list, each opening a preview
 * of itself when clicked. setImages removes the previous views first, so each call replaces the
 * whole stack, and a null list leaves it empty.
 */
package cn.peldarel.tiaoyin.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import cn.peldarel.bblib.view.BBImageView
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.Image
import cn.peldarel.tiaoyin.common.router.VipRouter
import app.image.setImageUrl
import com.jakewharton.rxbinding2.view.RxView

class ImageFlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        applyAttributes(attrs)
    }

    fun setImages(images: MutableList<Image>?) {
        removeAllViews()
        if (images == null) {
            return
        }
        for (image in images) {
            val imageView = BBImageView(context).apply {
                adjustViewBounds = true
                mSuffix = resources.getString(R.string.imbig)
                // adjustViewBounds with a WRAP_CONTENT height keeps each image's aspect ratio at
                // full width.
                scaleType = ImageView.ScaleType.FIT_CENTER
                setImageUrl(this, image.url)
            }
            val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // Every image gets this top margin, including the first one.
            lp.topMargin = resources.getDimensionPixelSize(R.dimen.default_gap_14)
            addView(imageView, lp)
            // Each subscription captures its own image, so a click previews exactly that entry.
            RxView.clicks(imageView).subscribe {
                VipRouter.openImagePreview(context, image)

            }
        }

    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // The attributes are not read, and orientation is forced to vertical whatever the XML
        // sets.
        orientation = VERTICAL
    }

}
