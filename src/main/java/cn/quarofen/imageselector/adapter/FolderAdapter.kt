package cn.quarofen.imageselector.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import model.Folder
import java.io.File

/**
 * The folder list of the image selector: each row shows the folder's newest picture, its name and
 * how many pictures it holds. A tap picks the folder.
 */
class FolderAdapter(private val context: Context, private val folders: ArrayList<Folder>) :
    RecyclerView.Adapter<FolderAdapter.FolderHolder>() {

    interface OnFolderClickListener {
        fun onFolderClick(folder: Folder)
    }

    private var listener: OnFolderClickListener? = null

    fun setOnFolderClickListener(listener: OnFolderClickListener?) {
        this.listener = listener
    }

    class FolderHolder(val row: LinearLayout, val cover: ImageView, val name: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderHolder {
        val size = (64 * context.resources.displayMetrics.density).toInt()
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        val cover = ImageView(context)
        cover.scaleType = ImageView.ScaleType.CENTER_CROP
        row.addView(cover, LinearLayout.LayoutParams(size, size))
        val name = TextView(context)
        name.setPadding(size / 4, 0, 0, 0)
        row.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        return FolderHolder(row, cover, name)
    }

    override fun onBindViewHolder(holder: FolderHolder, position: Int) {
        val folder = folders[position]
        holder.name.text = "${folder.name}（${folder.images.size}）"
        folder.images.firstOrNull()?.let { Glide.with(context).load(File(it.path)).into(holder.cover) }
        holder.row.setOnClickListener { listener?.onFolderClick(folder) }
    }

    override fun getItemCount(): Int = folders.size
}
