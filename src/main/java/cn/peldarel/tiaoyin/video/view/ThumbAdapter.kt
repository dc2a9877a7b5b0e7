/*
 * Shows a row of thumbnail images from pathList, each one eighth of the parent's width, with an
 * overlay on the selected item. selectedPosition starts at 0. A click rebinds the old and new
 * positions so the overlay moves, then reports the index and path to the listener.
 */
package cn.peldarel.tiaoyin.video.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import image.ImageLoader2
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.ItemCoverListBinding

class ThumbAdapter(private val pathList: List<String>) :
    RecyclerView.Adapter<ThumbHolder>() {

    private var selectedPosition = 0
    private var itemWidth = 0
    private var listener: OnSelectListener? = null

    fun setListener(listener: OnSelectListener?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: ThumbHolder, position: Int) {
        // This finds the binding created in onCreateViewHolder from the item view.
        val binding: ItemCoverListBinding? = DataBindingUtil.findBinding(holder.itemView)
        binding?.apply {
            coverImage?.let { ImageLoader2.displayImage(pathList[position], it) }
            setOverlayVisible(position == selectedPosition)
            root?.setOnClickListener {
                notifyItemChanged(selectedPosition)
                // adapterPosition is read at click time rather than the captured position, because
                // the holder may have moved since it was bound.
                selectedPosition = holder.adapterPosition
                notifyItemChanged(selectedPosition)
                listener?.onSelect(holder.adapterPosition, pathList[holder.adapterPosition])
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbHolder {
        // The width is cached from the first parent seen; an 800 px parent gives 100 px items.
        if (itemWidth == 0) {
            itemWidth = parent.width / 8
        }
        val layoutParams = ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        val binding: ItemCoverListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_cover_list, parent, false
        )
        binding.root.layoutParams = layoutParams
        return ThumbHolder(binding.root)

    }

    override fun getItemCount(): Int {
        return pathList.size
    }
}
