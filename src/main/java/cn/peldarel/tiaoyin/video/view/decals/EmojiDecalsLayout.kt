/*
 * Provides an emoji picker panel. It inflates its layout and fills an eight-column grid with the
 * emojis from EmojiRenderer. A tapped item is passed to the listener's onSelect as an
 * EmojiItemData, with 1 and null as the other arguments.
 */
package cn.peldarel.tiaoyin.video.view.decals

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.emoji.data.BaseFaceItemData
import cn.peldarel.tiaoyin.common.emoji.data.EmojiItemData
import cn.peldarel.tiaoyin.video.R
import emoji.EmojiRenderer
import emoji.callback.GifEmojiCallback

class EmojiDecalsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val recyclerView: RecyclerView
    var listener: GifEmojiCallback? = null
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_decals, this)
        recyclerView = findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.layoutManager = GridLayoutManager(context, 8)
        val emojiData = EmojiRenderer.getEmojis()
        val adapter = CommonRecyclerViewAdapter(emojiData)
        // Only EmojiItemData has a registered item layout in this delegate.
        adapter.setMultiTypeDelegate(ViewTypeDelegate<BaseFaceItemData>().apply {
            registerClassType(EmojiItemData::class.java, R.layout.item_emoji_decals)
        })
        recyclerView.adapter = adapter
        // The clicked item is cast to EmojiItemData, and no callback is made while the listener is
        // null.
        adapter.setOnItemClickListener { clickedAdapter, _, position ->
            listener?.onSelect(1, null, clickedAdapter.getItem(position) as EmojiItemData)
        }
    }
}
