/*
 * Shows search suggestions: a header with search history and hot searches, plus either a topic
 * cloud or an alphabetical list of topics and their tags. onCreateView binds the layout, initView
 * wires the adapter, header and listeners, and loadTagLists fetches tag lists whose result
 * updateTagLists writes into items and topics. TagAdapter displays items and exposes topics as
 * index-bar sections. Tag clicks and header callbacks all go through handleResult.
 */
package cn.peldarel.tiaoyin.gallery.activity.search

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil
import io.reactivex.functions.Consumer
import app.network.HttpClient
import app.session.SysDataManager
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.bean.SongTagInfo
import cn.peldarel.tiaoyin.common.bean.SongTagListData2
import cn.peldarel.tiaoyin.common.bean.Topic
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.service.SongService
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.SearchRecommendFragmentBinding
import cn.peldarel.tiaoyin.gallery.widget.TagCloudHeader
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration

class SearchRecommendFragment : BaseFragment() {
    private lateinit var binding: SearchRecommendFragmentBinding
    private lateinit var viewModel: SearchViewModel

    private lateinit var itemDecoration: PinnedHeaderItemDecoration
    /**
     * Holds Topic rows, each followed by its SongTag rows. It is cleared and refilled by
     * updateTagLists.
     */
    private val items = mutableListOf<Any>()
    /**
     * Section list for TagAdapter.getSections, in the same order as the Topic rows in items.
     */
    private val topics = mutableListOf<Topic>()
    private val adapter = TagAdapter(items, topics)
    private var header: SearchRecommendHeader? = null
    private val songService: SongService = HttpClient.retrofit.create(SongService::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.search_recommend_fragment, container, false)
        // Scoped to the activity, so searchWord, page, mode and user are shared with other
        // fragments of that activity.
        viewModel = ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
        // initView runs first so that header already exists when the tag list result reaches
        // updateTagLists.
        initView()
        loadTagLists()
        return binding.root
    }

    private fun updateTagLists(tagLists: SongTagListData2) {
        // Bails out once the fragment is detached, since the header code below casts activity to
        // BaseActivity.
        if (null == activity) return
        items.clear()
        topics.clear()
        // Every tag of the column topics gets its parent's topicId, whichever display mode is
        // used.
        tagLists.topicList.topic.let {
            for (t in it) {
                for (tag in t.tagList.tag) {
                    tag.topicId = t.topicId
                }
            }
        }
        // True only when the flag equals 1; a missing sysResumeData or appConf gives the
        // alphabetical list.
        val bolOpenColumn = SysDataManager.sysResumeData?.appConf?.bolOpenColumnSPage == 1
        if (!bolOpenColumn) {
            tagLists.alphabetTopicList.topic.let {
                for (t in it) {
                    if (t.tagList.tagNum == 0) {
                        continue // 跳过没有标签的主题
                    }
                    items.add(t)
                    topics.add(t)
                    // Taken after the topic is added, so it is one past the topic's list index.
                    // For example, topic A in an empty list gets 1; after its three tags, topic B
                    // is added at index 4 and gets 5.
                    t.indexNum = items.size
                    for (tag in t.tagList.tag) {
                        tag.topicId = t.topicId
                        items.add(tag)
                    }
                }
            }
        }
        adapter.notifyDataSetChanged()

        // Column mode hands the topics to the existing search header; otherwise a TagCloudHeader
        // is added as a further header view.
        if (bolOpenColumn) {
            header?.setTopicData(tagLists.topicList.topic)
        } else {
            val topicHeaderBinding = TagCloudHeader(
                activity as BaseActivity,
                topicTag = null,
                tagLists.topicList,
                viewModel.mode,
                viewModel.user,
            )
            adapter.addHeaderView(topicHeaderBinding.binding.root)
            // Cloud selections are handled the same way as tag clicks.
            topicHeaderBinding.callback = Consumer { handleResult(it) }
        }
    }


    fun initView() {
        // Picks the row layout by item class: SongTag uses item_tag and Topic uses item_tag_index.
        val delegate = ViewTypeDelegate<Any>()
        delegate.registerClassType(SongTag::class.java, R.layout.item_tag)
        delegate.registerClassType(Topic::class.java, R.layout.item_tag_index)
        adapter.setMultiTypeDelegate(delegate)
        binding.recyclerView.adapter = adapter
        val manager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = manager
        // Pins rows built from item_tag_index, so the current topic row sticks to the top while
        // its tags scroll.
        itemDecoration = PinnedHeaderItemDecoration.Builder(R.layout.item_tag_index)
            .enableDivider(true)
            .create()
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Positions 0 and 1 keep the index bar hidden; it appears once the first visible
                // position is 2 or more.
                if (manager.findFirstVisibleItemPosition() > 1) {
                    binding.recyclerView.setIndexBarVisibility(true)
                } else {
                    binding.recyclerView.setIndexBarVisibility(false)
                }
            }
        })
        // Set the onItemCLickListener of the adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            when (val obj = adapter.getItem(position)) {
                is SongTag -> {
                    // The routed screen's result feeds handleResult, and errors are only printed.
                    SongRouter.songList(
                        activity as BaseActivity, obj, null, from = 0,
                        viewModel.user,
                        viewModel.mode,
                    ).subscribe({ handleResult(it) }, { it.printStackTrace() })
                }
            }
        }
        // Clears existing headers so that SearchRecommendHeader becomes the first header.
        adapter.removeAllHeaderView()
        header = SearchRecommendHeader(requireActivity())
        adapter.addHeaderView(header!!)
        header!!.historySearchConsumer = Consumer {
            // page is set before searchWord so that observers of searchWord see the matching page,
            // 0 for history and 1 for hot searches.
            viewModel.page = 0
            viewModel.searchWord.value = it
        }
        header!!.hotSearchConsumer = Consumer {
            viewModel.page = 1
            viewModel.searchWord.value = it
        }
        header!!.selectConsumer = Consumer {
            handleResult(it)
        }
        // Saves every new search word to history, including words set through the shared
        // ViewModel.
        viewModel.searchWord.observe(viewLifecycleOwner) {
            header!!.saveSearchHistory(it)
        }
    }

    private fun loadTagLists() {
        // A response flagged hasError shows its usermsg as a toast, and a thrown error is only
        // printed.
        songService.getSongTagList2().subscribe({
            if (it.hasError) {
                ToastUtil.postTextToast(activity, it.error.usermsg)
            } else {
                updateTagLists(it)
            }
        }, {
            it.printStackTrace()
        })
    }

    private fun handleResult(it: BBResult<Any>) {
        // Only results with code -1 are acted on. In modes 1 and 11 the song is played, either the
        // SongInfo itself or the song inside a SongTagInfo. In any other mode the result is passed
        // back through finishWithResult.
        if (it.code == -1) {
            if (viewModel.mode == 1 || viewModel.mode == 11) {
                when (it.data) {
                    is SongInfo -> {
                        SongRouter.playSong(requireActivity(), it.data as SongInfo, 1)
                    }
                    is SongTagInfo -> {
                        SongRouter.playSong(requireActivity(), (it.data as SongTagInfo).song, 1)
                    }
                }
            } else {
                (activity as BaseActivity).finishWithResult(it)
            }
        }
    }

    class TagAdapter(dataList: MutableList<Any>, private val topics: List<Topic>) :
        CommonRecyclerViewAdapter<Any>(dataList), SectionIndexer {
        private val positionTable = SparseArray<Int>()

        override fun onViewAttachedToWindow(holder: BaseBindingViewHolder) {
            super.onViewAttachedToWindow(holder)
            // Makes item_tag_index rows span the full width when a spanning layout manager is
            // used.
            FullSpanUtil.onViewAttachedToWindow(holder, this, R.layout.item_tag_index)
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, R.layout.item_tag_index)
        }

        /**
         * Rebuilds positionTable on every call, mapping section i to the indexNum of topics[i].
         */
        override fun getSections(): Array<String> {
            val names = ArrayList<String>()
            positionTable.clear()
            var index = 0
            for (topic in topics) {
                names.add(topic.topicName)
                positionTable.put(index++, topic.indexNum)
            }
            return names.toTypedArray()
        }

        override fun getPositionForSection(sectionIndex: Int): Int {
            // Depends on getSections having filled positionTable; an unknown section yields 0.
            return positionTable[sectionIndex, 0]
        }

        override fun getSectionForPosition(position: Int): Int {
            // Every position reports section 0.
            return 0
        }
    }
}
