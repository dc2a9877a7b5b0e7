package cn.peldarel.tiaoyin.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ItemSelectViewBinding

/**
 * A row (or, with userGridManager, a grid four wide) of picture tiles of which one is chosen.
 */
class ItemSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var items: List<SelectItem> = emptyList()
    private var positionListener: PositionListener? = null
    private var clickListener: OnItemClickListener? = null

    var userGridManager = false
        set(value) {
            field = value
            layoutManager = if (value) GridLayoutManager(context, 4)
            else LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = object : Adapter<ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val binding = DataBindingUtil.inflate<ItemSelectViewBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_select_view, parent, false
                )
                return object : ViewHolder(binding.root) {}
            }

            override fun getItemCount() = items.size

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val binding = DataBindingUtil.getBinding<ItemSelectViewBinding>(holder.itemView)
                binding?.selectItem = items[position]
                binding?.executePendingBindings()
                holder.itemView.findViewById<android.widget.TextView>(R.id.title)?.text = items[position].title
                holder.itemView.setOnClickListener { select(holder.adapterPosition) }
            }
        }
    }

    fun setData(list: List<SelectItem>, selected: Int = -1) {
        items = list
        list.forEachIndexed { i, item -> item.isSelect = i == selected }
        adapter?.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: PositionListener) {
        positionListener = listener
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        clickListener = listener
    }

    private fun select(position: Int) {
        if (position !in items.indices) return
        items.forEachIndexed { i, item -> item.isSelect = i == position }
        adapter?.notifyDataSetChanged()
        positionListener?.onPositionChanged(position)
        clickListener?.onSelect(position)
    }
}
