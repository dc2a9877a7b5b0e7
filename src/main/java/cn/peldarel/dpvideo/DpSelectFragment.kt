/*
 * Shows a three-column grid of dramas from the DJX SDK service, either the recommendation feed or
 * the merged results of one or more selected categories. onCreateView wires the adapter, click
 * handlers, tag selection and an observer on SDK initialisation. loadDramas clears the list and
 * fetches page 1, and loadMore appends the next page. Category requests fan out one call per
 * category, and setPendingCount counts them down before refreshing the grid and the load-more
 * state. Nothing loads until dpInited is true, and batchId lets refresh-path callbacks from
 * superseded loads drop themselves.
 */
package cn.peldarel.dpvideo

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.jakewharton.rxbinding2.view.RxView
import app.filter.FilterDialog
import app.items.CategoryItem
import cn.peldarel.advertisement.TTAdSdkInitHelper
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.dpvideo.data.DramaItem
import cn.peldarel.dpvideo.databinding.DpvideoSelectHeaderBinding
import cn.peldarel.dpvideo.databinding.DpvideoSelectLayoutBinding
import cn.peldarel.tiaoyin.common.fragment.BaseLazyLoadFragment

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama

import callback.BooleanCallback

class DpSelectFragment : BaseLazyLoadFragment() {
    private lateinit var binding: DpvideoSelectLayoutBinding
    private lateinit var adapter: CommonRecyclerViewAdapter<DramaItem>
    /**
     * The adapter is built over this exact list, so the code only mutates it in place and then
     * calls notifyDataSetChanged.
     */
    private var dramas = mutableListOf<DramaItem>()
    /**
     * Set to 1 by loadDramas and pre-incremented before each loadMore request, so the first
     * loadMore asks for page 2.
     */
    private var page = 1
    private var pageSize = 21    // 一次分页请求加载出的剧集数
    private var isRefreshing = true
    private var dpInited = false
    private var categories = mutableListOf<String>() // 当前选中的分类，有则显示分类内容
    /**
     * True means the category's last page came back full (size == pageSize), so more may exist.
     * setPendingCount enables load-more if any entry is true.
     */
    private var categoryStates = hashMapOf<String, Boolean>() //存储当前分类是否还有更多数据
    /**
     * Set to the number of categories before a fan-out and decremented once per callback or
     * skipped category; reaching zero runs the completion step.
     */
    private var pendingCount = -1 // 还没完成的分类请求数量
    /**
     * Each refresh-path callback captures this value and returns early if it has changed since its
     * request was sent.
     */
    private var batchId = 0 // 当前批次编号，旧批次的回调不再处理
    private var tagItems = mutableListOf<CategoryItem>();//分类列表

    companion object {
        fun newInstance() = DpSelectFragment();
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<DpvideoSelectLayoutBinding>(
            inflater,
            R.layout.dpvideo_select_layout, container, false
        )
        binding.recyclerview.layoutManager = GridLayoutManager(context, 3)
        adapter = CommonRecyclerViewAdapter(dramas)
        val delegate = ViewTypeDelegate<DramaItem>()
        delegate.registerClassType(DramaItem::class.java, R.layout.dpvideo_select_item)
        adapter.setMultiTypeDelegate(delegate)
        binding.recyclerview.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = this.adapter.getItem(position) as? DramaItem ?: return@setOnItemClickListener
            DramaRouter.openDetail(requireActivity() as BaseActivity, item.drama!!)
        }

        adapter.setOnLoadMoreListener({
            this.loadMore()
        }, binding.recyclerview)

        adapter.setUpFetchListener {
            refresh()
        }

        RxView.clicks((binding.header as DpvideoSelectHeaderBinding).search).subscribe {
            DramaRouter.openSearch(requireContext())
        }

        RxView.clicks((binding.header as DpvideoSelectHeaderBinding).btnFilter).subscribe {
            selectTagDialog.setCategories(tagItems)
            selectTagDialog.show()
        }


        // Tapping a header tag replaces the whole selection with that single category and forces a
        // reload.
        binding.header.tagsView.setOnItemClickListener(object : BooleanCallback<CategoryItem> {
            override fun callback(data: CategoryItem) {
                categories = mutableListOf(data.text)
                loadDramas(true)
            }
        })


        // The direct calls below return early while dpInited is false. This observer repeats them
        // once SDK initialisation is reported as done.
        TTAdSdkInitHelper.isDpInited().observe(viewLifecycleOwner) {
            dpInited = it
            if (it) {
                loadCategories()
                loadDramas(false)
            }
        }
        loadCategories()
        loadDramas(false)
        return binding.root
    }


    /**
     * Created on first use of the filter button. The chosen tags replace both the header tags and
     * the current selection, then force a reload.
     */
    private val selectTagDialog by lazy {
        FilterDialog(requireContext(), object : FilterDialog.OnCategoryTagSelectListener {
            override fun onTagsSelected(selectedTags: List<String>, items: List<CategoryItem>) {
                    binding.header.tagsView.setData(items);
                    categories = selectedTags.toMutableList();
                    loadDramas(true);
            }

        })
    }

    // region 公共动作
    override fun refresh() {
        loadDramas(true);
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // With isRefresh false, loadDramas only fetches when the list is empty, and loadCategories
        // only when no tags are loaded, so becoming visible again keeps existing data.
        loadDramas(false);
        loadCategories();
    }

    //endregion

    //region 私有方法
    private fun loadMore() {
        // Marks this as an append, so setPendingCount also calls loadMoreComplete when the
        // category fan-out finishes.
        isRefreshing = false;
        if (categories.isEmpty()) {
            // 推荐
            DJXSdk.service().requestAllDramaByRecommend(++page, pageSize, object : IDJXService.IDJXDramaCallback {

                override fun onError(code: Int, msg: String?) {
                    adapter.setEnableLoadMore(false)
                    adapter.loadMoreComplete()
                }

                override fun onSuccess(dramas: List<DJXDrama>?, extraInfo: Map<String?, Any?>?) {
                    dramas?.forEach { this@DpSelectFragment.dramas.add(DramaItem(it.id, drama = it)) }
                    Log.d(className, "request success, [${page}] = ${dramas?.size}")
                    adapter.notifyDataSetChanged()
                    adapter.loadMoreComplete()
                    // A full page suggests more data: with pageSize 21, a response of 21 keeps
                    // load-more on, while 15 turns it off.
                    adapter.setEnableLoadMore(dramas?.size == pageSize)
                }
            });
        } else {
            // The count starts at the full category count; skipped categories and callbacks each
            // take one off.
            setPendingCount(categories.size)
            val batch = batchId
            // all categories share the same next page
            ++page
            for (category in categories) {
                // Categories whose last page was not full (false or absent) are not requested but
                // still counted down. For example, with A true and B false, the count goes 2, then
                // 1 when B is skipped, then 0 when A answers. If every category is skipped,
                // completion runs synchronously inside this loop.
                if (categoryStates[category] != true) {
                    setPendingCount(pendingCount - 1)
                    continue
                }
                DJXSdk.service().requestDramaByCategory(
                    category, page, pageSize,
                    object : IDJXService.IDJXDramaCallback {

                        override fun onError(code: Int, msg: String?) {
                            if (batch != batchId) return
                            setPendingCount(pendingCount - 1)
                            Log.d(className, "drama category: request failed, code = $code, msg = $msg")
                        }

                        override fun onSuccess(dramas: List<DJXDrama>?, extraInfo: Map<String?, Any?>?) {
                            if (batch != batchId) return
                            // Records whether this category may have another page, which decides
                            // the hasMore result once the count reaches zero.
                            categoryStates[category] = dramas?.size == pageSize
                            dramas?.forEach {
                                this@DpSelectFragment.dramas.add(DramaItem(it.id, drama = it))
                            }
                            setPendingCount(pendingCount - 1)
                            Log.d(className, "request success, $category[$page] = ${dramas?.size}")
                        }
                    })
            }
        }
    }

    private fun loadDramas(isRefresh: Boolean) {
        // Returns before any change unless the SDK is ready. A non-forced call also returns when
        // items are already shown.
        if (!dpInited || (dramas.size > 0 && !isRefresh)) {
            return
        }
        isRefreshing = true;
        // Bumping the batch makes callbacks from any earlier load return early, even if they
        // arrive after this one.
        val batch = ++batchId
        // The grid is emptied immediately, so old items are not shown while the new request is in
        // flight.
        dramas.clear()
        adapter.notifyDataSetChanged()
        page = 1
        if (categories.size == 0) {
            // 推荐
            DJXSdk.service().requestAllDramaByRecommend(page, pageSize, object : IDJXService.IDJXDramaCallback {
                override fun onError(code: Int, msg: String?) {
                    if (batch != batchId) return
                    adapter.setEnableLoadMore(false)
                    adapter.loadMoreComplete()
                    setPendingCount(pendingCount - 1)
                }

                override fun onSuccess(dramas: List<DJXDrama>?, extraInfo: Map<String?, Any?>?) {
                    if (batch != batchId) return
                    // The empty-state tip is shown when the recommendation response is null or
                    // empty.
                    binding.tip.visibility = if (dramas.isNullOrEmpty()) View.VISIBLE else View.GONE
                    this@DpSelectFragment.dramas.clear()
                    dramas?.forEach {
                        this@DpSelectFragment.dramas.add(DramaItem(it.id, drama = it))
                    }
                    Log.d(className, "request success, [${page}] = ${dramas?.size}")
                    adapter.notifyDataSetChanged()
                    adapter.setEnableLoadMore(dramas?.size == pageSize)
                }

            });
        } else {
            setPendingCount(categories.size)
            // Clearing the states means every selected category is requested for page 1, and each
            // callback then records its own state.
            categoryStates.clear()
            for (category in categories) {
                if (categoryStates[category] == false) continue;
                DJXSdk.service().requestDramaByCategory(category, page, pageSize,
                    object : IDJXService.IDJXDramaCallback {
                        override fun onError(code: Int, msg: String?) {
                            if (batch != batchId) return
                            adapter.setEnableLoadMore(false)
                            adapter.loadMoreComplete()
                            setPendingCount(pendingCount - 1)
                        }

                        override fun onSuccess(dramas: List<DJXDrama>?, extraInfo: Map<String?, Any?>?) {
                            if (batch != batchId) return
                            // Results from all categories are appended to one list in the order
                            // their responses arrive.
                            dramas?.forEach {
                                this@DpSelectFragment.dramas.add(DramaItem(it.id, drama = it))
                            }
                            categoryStates[category] = dramas?.size == pageSize
                            setPendingCount(pendingCount - 1)
                            Log.d(className, "request success, $category[${page}] = ${dramas?.size}")
                        }
                    })
            }
        }
    }

    private fun loadCategories() {
        // Categories are fetched once; a non-empty tagItems means the fetch already succeeded.
        if (!dpInited || tagItems.isNotEmpty()) {
            return
        }

        DJXSdk.service().requestDramaCategoryList(object : IDJXService.IDJXDramaCategoryCallback {
            override fun onError(code: Int, msg: String?) {
                context?.let {
                    Toast.makeText(it, "请求失败", Toast.LENGTH_SHORT).show()
                }
                Log.d(className, "request failed, code = $code, msg = $msg")
            }

            override fun onSuccess(categories: MutableList<String>?) {
                // A null or empty response leaves the existing tags untouched.
                if (categories.isNullOrEmpty()) return;
                tagItems.clear()
                categories.forEach {
                    tagItems.add(CategoryItem(text = it))
                }
                this@DpSelectFragment.binding.header.tagsView.setData(tagItems)
            }
        })
    }

    /**
     * Completion step for a category fan-out, run when the count reaches zero. It closes the
     * load-more spinner only for appends, then redraws the grid. It keeps load-more enabled if any
     * category's last page was full; for example, with A returning 21 and B returning 10,
     * load-more stays on. Finally it shows the tip when the adapter holds no items.
     */
    private fun setPendingCount(count: Int) {
        pendingCount = count
        if (pendingCount == 0) {
            // request done
            if (!isRefreshing) {
                adapter.loadMoreComplete()
            }
            val hasMore = categoryStates.containsValue(true)
            adapter.notifyDataSetChanged()
            adapter.setEnableLoadMore(hasMore)
            binding.tip.visibility = if (adapter.data.size == 0) View.VISIBLE else View.GONE
        }
    }
    //endregion
}
