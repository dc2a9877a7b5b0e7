package cn.peldarel.dpvideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.dpvideo.data.DramaItem
import cn.peldarel.tiaoyin.common.fragment.BaseLazyLoadFragment
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama

/**
 * The hot tab: the drama SDK's recommended dramas in a three-column grid, a page at a time.
 */
class DPHotFragment : BaseLazyLoadFragment() {
    companion object factory {
        private const val PAGE_SIZE = 21

        fun create(): DPHotFragment = DPHotFragment()
    }

    private val adapter = CommonRecyclerViewAdapter<DramaItem>()
    private var page = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dpvideo_hot_layout, container, false) as LinearLayout
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        adapter.multiTypeDelegate = ViewTypeDelegate<DramaItem>().apply {
            registerClassType(DramaItem::class.java, R.layout.dpvideo_descrption_item)
        }
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, i ->
            adapter.getItem(i)?.let { DramaRouter.openDetail(requireContext(), it) }
        }
        adapter.setOnLoadMoreListener({ loadPage(page + 1) }, recyclerView)
        root.addView(recyclerView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        return root
    }

    override fun onLazyLoad() {
        loadPage(1)
    }

    override fun refresh() {
        loadPage(1)
    }

    private fun loadPage(index: Int) {
        DJXSdk.service().requestAllDramaByRecommend(index, PAGE_SIZE, object : IDJXService.IDJXDramaCallback {
            override fun onError(code: Int, msg: String?) {
                adapter.loadMoreFail()
            }

            override fun onSuccess(dramas: List<DJXDrama>?, extra: MutableMap<String, Any>?) {
                val items = dramas.orEmpty().map { DramaItem(it.id, drama = it) }
                page = index
                if (index == 1) adapter.setNewData(items.toMutableList()) else adapter.addData(items)
                if (items.size < PAGE_SIZE) adapter.loadMoreEnd() else adapter.loadMoreComplete()
            }
        })
    }
}
