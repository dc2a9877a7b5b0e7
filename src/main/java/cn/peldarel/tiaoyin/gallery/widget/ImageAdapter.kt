/*
 * Binds each slice index of a LongImageView image to a row's ImageView, decoding that slice when
 * the row is bound and recycling its bitmap when the row is recycled. The bitmap passes between
 * the two steps in the ImageView's tag.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.tiaoyin.gallery.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ImageAdapter(layoutRes: Int, bitmaps: List<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(layoutRes,
        bitmaps
    ) {

    private var longImageView: LongImageView? = null
    /**
     * The adapter keeps the RecyclerView as a LongImageView for decoding, so it must be given one;
     * any other RecyclerView fails the cast.
     */
    override fun bindToRecyclerView(recyclerView: RecyclerView?) {
        super.bindToRecyclerView(recyclerView)
        longImageView = recyclerView as LongImageView
    }



    override fun convert(helper: BaseViewHolder, item: Int?) {
        val imageView = helper.getView<ImageView>(R.id.ivLongImageItem)

        item?.let {
            // itemCount lets decodeSplit tell whether this is the last slice, which may be
            // shorter.
            val bitmap = longImageView?.decodeSplit(it, itemCount)
            imageView?.setImageBitmap(bitmap)
            imageView?.tag = bitmap
        }
        println("ImageAdapter position = $item ")
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)

        val imageView = holder.getView<ImageView>(R.id.ivLongImageItem)
        val tag = imageView.tag
        if (tag is Bitmap) {
            tag.recycle()
        }
        imageView.setTag(null)
    }
}
