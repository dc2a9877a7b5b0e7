package cn.peldarel.tiaoyin.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData

/**
 * A whisper's pictures in a grid, three to a row.
 */
class ImageGridWidget : CommonRecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val gridAdapter = CommonRecyclerViewAdapter<PhotoWallItemData>(mutableListOf())

    var mData: List<PhotoWallItemData> = emptyList()
        set(value) {
            field = value
            gridAdapter.setNewData(value.toMutableList())
        }

    init {
        layoutManager = GridLayoutManager(context, 3)
        gridAdapter.setMultiTypeDelegate(ViewTypeDelegate<PhotoWallItemData>().apply {
            registerClassType(PhotoWallItemData::class.java, R.layout.item_post_image_view)
        })
        adapter = gridAdapter
    }
}
