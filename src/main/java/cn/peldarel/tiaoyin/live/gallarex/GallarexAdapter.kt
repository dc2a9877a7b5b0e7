package cn.peldarel.tiaoyin.live.gallarex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.tiaoyin.live.BR
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.GallarexItemBinding
import gallarex.GallarexItem

class GallarexAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<GallarexItem> = ArrayList()

    fun setItems(list: List<GallarexItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions wrap around so the list repeats endlessly
        val item = if (items.isEmpty()) null else items[position % items.size]
        (holder as DrawPartViewHolder).binding.setVariable(BR.item, item)
    }

    override fun getItemCount(): Int {
        // With items present the count is effectively unbounded so the list never ends; onBindViewHolder folds each
        // position back with modulo, e.g. position 7 with 3 items binds items[1].
        return if (items.isEmpty()) 0 else Int.MAX_VALUE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: GallarexItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.gallarex_item, parent, false)
        return DrawPartViewHolder(binding)
    }


    inner class DrawPartViewHolder(val binding: GallarexItemBinding) : RecyclerView.ViewHolder(binding.root)
}
