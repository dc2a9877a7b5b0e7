/*
 * Shows recommended search items in a two-column grid, picking each row's layout from the item's
 * runtime class, with one layout for SongTag and one for Word. The host pushes items through
 * setSearchList and receives taps through setOnItemClickListener. Both act on the adapter, which
 * exists from construction, while binding and the RecyclerView are set only in onCreateView.
 */
package cn.peldarel.tiaoyin.gallery.activity.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.bean.Word
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ItemSearchTabBinding
import com.chad.library.adapter.base.BaseQuickAdapter

class SearchRecommendTopTabFragment:BaseFragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: ItemSearchTabBinding
    private val adapter = CommonRecyclerViewAdapter<Any>()

    private fun initView(){
        binding.list.layoutManager = GridLayoutManager(context, 2)
        val delegate =
            ViewTypeDelegate<Any>().apply {
                registerClassType(SongTag::class.java, R.layout.item_search_tab_list)
                registerClassType(Word::class.java, R.layout.item_search_tab_host_search)
            }
        adapter.setMultiTypeDelegate(delegate)
        binding.list.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ItemSearchTabBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    /**
     * Replaces the whole item list, which may mix SongTag and Word items.
     */
    fun setSearchList(list: List<Any>) {
        adapter.setNewData(list)
    }

    fun setOnItemClickListener(listener: BaseQuickAdapter.OnItemClickListener) {
        adapter.setOnItemClickListener(listener)
    }
}
