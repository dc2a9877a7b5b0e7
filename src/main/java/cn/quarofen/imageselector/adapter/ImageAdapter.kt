package cn.quarofen.imageselector.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.tiaoyin.common.R
import cn.quarofen.imageselector.entry.Image
import com.bumptech.glide.Glide
import java.io.File

/**
 * The picture grid of the image selector, with an optional camera cell first. The corner mark
 * selects a picture (up to maxSelectCount, or one at a time when single); a tap elsewhere on the
 * picture opens the preview when canPreview, else it selects too.
 */
class ImageAdapter(
    private val context: Context,
    var maxSelectCount: Int,
    private val isSingle: Boolean,
    private val canPreview: Boolean,
    private val selectImageDrawable: Int
) : RecyclerView.Adapter<ImageAdapter.ImageHolder>() {

    interface OnImageSelectedListener {
        fun onImageSelected(image: Image, isSelect: Boolean, selectCount: Int)
    }

    interface OnImageActionListener {
        fun onCameraClick()
        fun onImageClick(image: Image, position: Int)
    }

    /** The shown folder's pictures. */
    val images = ArrayList<Image>()

    /** The selection in the order it was made. */
    val selectedImages = ArrayList<Image>()

    private var showCamera = false
    private var selectedListener: OnImageSelectedListener? = null
    private var actionListener: OnImageActionListener? = null

    fun setOnImageSelectedListener(listener: OnImageSelectedListener?) {
        selectedListener = listener
    }

    fun setOnImageActionListener(listener: OnImageActionListener?) {
        actionListener = listener
    }

    fun refresh(list: ArrayList<Image>?, showCamera: Boolean) {
        images.clear()
        list?.let { images.addAll(it) }
        this.showCamera = showCamera
        notifyDataSetChanged()
    }

    /** Selects the shown pictures whose paths are given, in the given order. */
    fun setSelectedImages(paths: ArrayList<String>) {
        selectedImages.clear()
        for (path in paths) {
            images.firstOrNull { it.path == path }?.let {
                if (selectedImages.size < maxSelectCount || maxSelectCount <= 0) selectedImages.add(it)
            }
        }
        notifyDataSetChanged()
    }

    class ImageHolder(val cell: FrameLayout, val image: ImageView, val mark: ImageView) : RecyclerView.ViewHolder(cell)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val columns = ((parent as? RecyclerView)?.layoutManager as? androidx.recyclerview.widget.GridLayoutManager)?.spanCount ?: 4
        val size = (parent.width / columns).coerceAtLeast(1)
        val cell = FrameLayout(context)
        cell.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        cell.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val mark = ImageView(context)
        val markSize = size / 3
        cell.addView(mark, FrameLayout.LayoutParams(markSize, markSize, Gravity.TOP or Gravity.END))
        return ImageHolder(cell, image, mark)
    }

    override fun getItemViewType(position: Int): Int = if (showCamera && position == 0) 1 else 0

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            holder.image.scaleType = ImageView.ScaleType.CENTER
            holder.image.setImageResource(android.R.drawable.ic_menu_camera)
            holder.mark.setImageDrawable(null)
            holder.cell.setOnClickListener { actionListener?.onCameraClick() }
            holder.mark.setOnClickListener(null)
            return
        }
        val index = if (showCamera) position - 1 else position
        val image = images[index]
        holder.image.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(context).load(File(image.path)).into(holder.image)
        val selected = selectedImages.contains(image)
        holder.mark.setImageResource(
            if (!selected) R.drawable.icon_jc_weixuan
            else if (selectImageDrawable != 0) selectImageDrawable
            else R.drawable.icon_jc_gou_xuanzhong
        )
        holder.mark.setOnClickListener { toggle(image) }
        holder.cell.setOnClickListener {
            if (canPreview) actionListener?.onImageClick(image, index) else toggle(image)
        }
    }

    private fun toggle(image: Image) {
        val select: Boolean
        if (selectedImages.remove(image)) {
            select = false
        } else {
            if (isSingle) {
                selectedImages.clear()
            } else if (maxSelectCount > 0 && selectedImages.size >= maxSelectCount) {
                return
            }
            selectedImages.add(image)
            select = true
        }
        notifyDataSetChanged()
        selectedListener?.onImageSelected(image, select, selectedImages.size)
    }

    override fun getItemCount(): Int = images.size + if (showCamera) 1 else 0
}
