/*
 * Shows images fetched page by page from WhisperService for songId in a four-column grid and lets
 * the user pick up to maxCount of them. The nested PageLoader sends the refresh and load-more
 * requests and numbers the items of each loaded page. The item binder reads the shared selection
 * list and full flag, so each cell shows its pick number and whether the limit is reached. Clicks
 * update that list and flag, rebind the affected cells and report every change to selectListener.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.list.paging.PagingListHelper
import app.network.HttpClient
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.ImageInfo
import cn.peldarel.tiaoyin.common.bean.ImageListData
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.gallery.BR
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.FragmentSelectCoverFromAiBinding
import io.reactivex.functions.Consumer
import io.reactivex.Observable

class SelectCoverFromAIFragment : BaseFragment() {

    private val whisperService: WhisperService = HttpClient.retrofit.create(WhisperService::class.java)

    /**
     * Read on every request, so a new value takes effect on the next refresh or load-more.
     */
    var songId: Long = 0

    var maxCount: Int = 1
        set(value) {
            field = value
            // Sets or clears the flag to match the new limit.
            selectionFull = selectedImages.size == maxCount
            // Rebinds every cell, because each cell's full state comes from the single flag; e.g.
            // two picks and a limit lowered from 3 to 2 sets the flag and greys out the rest.
            adapter.notifyDataSetChanged()
        }

    var selectListener: OnSelectListener? = null

    /**
     * Kept in click order, and this same list object is passed to the listener on each change.
     */
    private val selectedImages = ArrayList<ImageInfo>()
    // True once the selection has reached maxCount.
    private var selectionFull = false

    private lateinit var binding: FragmentSelectCoverFromAiBinding
    private val adapter = CommonRecyclerViewAdapter<ImageInfo>()
    init {
        adapter.setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<ImageInfo> {
            override fun bind(holder: BaseBindingViewHolder, data: ImageInfo) {
                // indexOf gives -1 for an image that is not picked, so 0 marks no pick and the
                // first pick shows 1.
                holder.mBinding?.setVariable(BR.index, selectedImages.indexOf(data) + 1)
                holder.mBinding?.setVariable(BR.full, selectionFull)
            }
        })
    }

    private fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        // The loader is given the recycler view and adapter and is not stored in a field.
        PageLoader(binding.recyclerView, adapter)

        ViewTypeDelegate<ImageInfo>().apply {
            registerClassType(ImageInfo::class.java, R.layout.item_select_song_cover_img)
            adapter.setMultiTypeDelegate(this)
        }

        adapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as ImageInfo
            if (selectedImages.contains(data)) {
                selectedImages.remove(data)
                // The removed image is no longer in selectedImages, so the loop below would skip
                // it and it is rebound here.
                adapter.notifyItemChanged(adapter.data.indexOf(data))
                selectListener?.onSelectChanged(data, false, selectedImages)
                // Dropping one pick from a full selection frees a slot, so every cell is rebound
                // to clear the full state.
                if (selectionFull) {
                    selectionFull = false
                    adapter.notifyDataSetChanged()
                }
            } else {
                // At the limit a new pick is ignored and the listener is not called.
                if (selectedImages.size == maxCount) {
                    return@setOnItemClickListener
                }
                selectedImages.add(data)
                if (selectedImages.size == maxCount) {
                    selectionFull = true
                    adapter.notifyDataSetChanged()
                }
                selectListener?.onSelectChanged(data, true, selectedImages)
            }
            // Renumbers the remaining picks; e.g. with A, B and C picked, removing A makes B show
            // 1 and C show 2.
            selectedImages.forEach {
                adapter.notifyItemChanged(adapter.data.indexOf(it))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectCoverFromAiBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }


    internal inner class PageLoader(
        recyclerView: CommonRecyclerView,
        adapter: CommonRecyclerViewAdapter<ImageInfo>
    ) : PagingListHelper<ImageInfo>(
        recyclerView, adapter
    ) {

        // Both consumers number the loaded images by their index in the page.
        private val safePositionUpdater: Consumer<in IPageWapper<out ImageInfo>?> =
            Consumer<IPageWapper<out ImageInfo>?> { data -> assignPositionsSafe(data) }

        private val strictPositionUpdater: Consumer<in IPageWapper<out ImageInfo>?> =
            Consumer<IPageWapper<out ImageInfo>?> { data -> assignPositions(data) }

        /**
         * Throws a NullPointerException when pageData() or its list is null, where
         * assignPositionsSafe just returns.
         */
        private fun assignPositions(data: IPageWapper<*>?) {
            // Wrappers that are not ImageListData are left unnumbered.
            val listData = data as? ImageListData ?: return
            val list = listData.pageData()!!.list
            // Numbering starts at 0 on every page, so the first item of a second page also gets 0.
            list!!.forEachIndexed { index, item ->
                item.position = index
            }
        }

        private fun assignPositionsSafe(data: IPageWapper<*>?) {
            val listData = data as? ImageListData ?: return
            listData.pageData()?.list?.forEachIndexed { index, item ->
                item.position = index
            }
        }

        /**
         * Load-more pages go through the non-null-asserting numbering, and refreshed pages through
         * the null-tolerant one.
         */
        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out ImageInfo>?>
        get() = strictPositionUpdater

        override val refreshSuccessConsumer: Consumer<in IPageWapper<out ImageInfo>?>
        get() = safePositionUpdater


        override fun requestLoadMore(page: IPage<out ImageInfo>): Observable<out IPageWapper<out ImageInfo>?> {
            val params: MutableMap<String, String> = HashMap()
            // The cursor goes in as one query entry only when both key and value exist, e.g. key k
            // and value v become {k=v}. Otherwise the map is empty.
            if (page.pageKey != null && page.pageValue != null) {
                params[page.pageKey!!] = page.pageValue!!
            }
            return whisperService.sysImgList(songId, params)
        }

        override fun requestRefresh(): Observable<out IPageWapper<out ImageInfo>?> {
            // A refresh sends no paging parameters, so it asks for the first page.
            return whisperService.sysImgList(songId)
        }
    }

    interface OnSelectListener {
        fun onSelectChanged(item: ImageInfo, isSelect: Boolean, selectImageList: ArrayList<ImageInfo>)
    }
}
