/*
 * Shows song tags grouped under alphabet topic headers, with a pinned header decoration, an index
 * bar and a header view built from a separate topic list. onCreate starts loading the tag list
 * from one of two service endpoints, then wires the views. The response flows through
 * onTagListLoaded into updateTags, which rebuilds the displayItems and topics lists that
 * TagAdapter reads. Tapping a tag, or the search button, starts a router flow, and the activity
 * finishes with that flow's result when its code is -1.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.SectionIndexer
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.HttpClient
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.bean.SongTagListData2
import cn.peldarel.tiaoyin.common.bean.Topic
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.service.SongService
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ActivityTagCloudBinding
import cn.peldarel.tiaoyin.gallery.widget.TagCloudHeader
import app.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration

@SuppressLint("CheckResult")
class TagCloudActivity : BaseActivity() {
    lateinit var mBinding: ActivityTagCloudBinding
    /**
     * These public fields are filled from intent extras by the ARouter injector class; from == 2
     * switches both the tag list endpoint and the flag passed to recordSong.
     */
    @JvmField
    var song: SongInfo? = null
    @JvmField
    var tag: SongTag? = null
    @JvmField
    var from = 0

    private val mSongService = HttpClient.retrofit.create(SongService::class.java)

    /**
     * The adapter keeps these same list instances, so updateTags has to change them in place
     * rather than assign new lists.
     */
    private val displayItems = mutableListOf<Any>()
    private val topics = mutableListOf<Topic>()
    private val tagAdapter = TagAdapter(displayItems, topics)

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tag_cloud)
        loadTagList()
        setupViews()
    }

    private fun loadTagList() {
        // A from of 2 picks getSplayTagList; any other value, including the default 0, picks
        // getSongTagList2.
        val observable = if (from == 2) {
            mSongService.getSplayTagList()
        } else {
            mSongService.getSongTagList2()
        }
        observable.subscribe({ data: SongTagListData2 ->
            onTagListLoaded(data)
        }, { e: Throwable ->
            logLoadError(e)
            // Falls back to the exception's toString when it has no message.
            ToastUtil.postTextToast(this, e.message ?: e.toString())
        })
    }

    private fun onTagListLoaded(data: SongTagListData2) {
        // A response that arrives can still carry an error, and then only its user message is
        // shown and the list is left as it was.
        if (data.hasError) {
            ToastUtil.postTextToast(this, data.error.usermsg)
        } else {
            updateTags(data)
        }
    }

    fun updateTags(tagLists: SongTagListData2) {
        displayItems.clear()
        topics.clear()
        // These non-alphabet topics get their tags' topicId set but add no rows; they only feed
        // the header view built below.
        for (topic in tagLists.topicList.topic) {
            for (tag in topic.tagList.tag) {
                tag.topicId = topic.topicId
            }
        }
        // Flatten the alphabet topics into header + tag rows; empty topics are skipped
        for (topic in tagLists.alphabetTopicList.topic) {
            if (topic.tagList.tagNum == 0) {
                continue
            }
            displayItems.add(topic)
            topics.add(topic)
            // Equals the topic's own index in displayItems plus one: the first kept topic, at
            // index 0, gets 1, and if it has three tags the next topic, at index 4, gets 5.
            // getPositionForSection returns this value.
            topic.indexNum = displayItems.size
            for (tag in topic.tagList.tag) {
                tag.topicId = topic.topicId
                displayItems.add(tag)
            }
        }
        tagAdapter.notifyDataSetChanged()
        // The header view is built and set again on every update.
        val header = TagCloudHeader(this, null, tagLists.topicList, 2)
        tagAdapter.setHeaderView(header.binding.root)
    }

    fun setupViews() {
        // Each click on the search view opens the tag search flow.
        RxView.clicks(mBinding.search)
            .subscribe { o: Any -> requestTagSelection(o) }

        // Rows pick their layout by item class. The item_tag_index layout used for Topic is also
        // what the pinned decoration and FullSpanUtil match on.
        val delegate = ViewTypeDelegate<Any>()
        delegate.registerClassType(SongTag::class.java, R.layout.item_tag)
        delegate.registerClassType(Topic::class.java, R.layout.item_tag_index)
        tagAdapter.setMultiTypeDelegate(delegate)

        mBinding.list.adapter = tagAdapter
        val manager = LinearLayoutManager(this)
        mBinding.list.layoutManager = manager
        pinnedHeaderDecoration = PinnedHeaderItemDecoration.Builder(
            R.layout.item_tag_index
        )
            .enableDivider(true).create()
        // The non-null assertion relies on the assignment just above.
        mBinding.list.addItemDecoration(pinnedHeaderDecoration!!)
        mBinding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The index bar shows only once the first visible position is beyond 1, so it
                // stays hidden while the top two positions are on screen.
                if (manager.findFirstVisibleItemPosition() > 1) {
                    mBinding.list.setIndexBarVisibility(true)
                } else {
                    mBinding.list.setIndexBarVisibility(false)
                }
            }
        })
        tagAdapter.setOnItemClickListener { adapter, view, position: Int ->
            handleItemClick(adapter, view, position)
        }
    }

    /**
     * Only SongTag rows react, and taps on topic headers do nothing. recordSong gets 1 when from
     * is 2, and 0 otherwise.
     */
    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        if (item is SongTag) {
            SongRouter.recordSong(
                this, item, song, if (from == 2) 1 else 0)
                    .subscribe({ bbResult: BBResult<Any> ->
                        onTagSelectResult(bbResult)
                    }, { e: Throwable ->
                        logSelectError(e)
                    })
        }
    }

    private fun onTagSelectResult(bbResult: BBResult<Any>) {
        // Only a result code of -1 finishes the activity and passes the result back; other codes
        // leave it open.
        if (bbResult.code == -1) {
            finishWithResult(bbResult)
        }
    }

    /**
     * Stays null until setupViews creates it.
     */
    private var pinnedHeaderDecoration: PinnedHeaderItemDecoration? = null

    /**
     * Its data is displayItems and its sections are topics, so it sees the in-place changes
     * updateTags makes; it also implements SectionIndexer over those topics.
     */
    class TagAdapter(data: MutableList<Any>, private val list: List<Topic>)
        : CommonRecyclerViewAdapter<Any>(data),
        SectionIndexer {

        private val posTable = SparseArray<Int>()

        override fun onViewAttachedToWindow(holder: BaseBindingViewHolder) {
            super.onViewAttachedToWindow(holder)
            // Lets topic header rows take the full span when the layout manager uses spans.
            FullSpanUtil.onViewAttachedToWindow(holder, this, R.layout.item_tag_index)
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, R.layout.item_tag_index)
        }

        // Section names are the topic names; each section maps to its header position
        override fun getSections(): Array<String> {
            val sections = mutableListOf<String>()
            // Rebuilt on every call, so getPositionForSection only sees positions from the latest
            // getSections call.
            posTable.clear()
            var index = 0
            for (x in list) {
                sections.add(x.topicName)
                posTable.put(index++, x.indexNum)
            }
            return sections.toTypedArray()
        }

        override fun getPositionForSection(sectionIndex: Int): Int {
            // Section indexes not in the table map to position 0.
            return posTable[sectionIndex, 0]
        }

        override fun getSectionForPosition(position: Int): Int {
            // Every position reports section 0.
            return 0
        }

    }

    /**
     * Applies the same -1 rule as onTagSelectResult to results from the search flow.
     */
    private fun onSearchTagResult(bbResult: BBResult<Any>) {
        if (bbResult.code == -1) {
            finishWithResult(bbResult)
        }
    }

    /**
     * Errors here are only printed, and the user sees no message.
     */
    private fun logSelectError(e: Throwable) {
        e.printStackTrace()
    }

    private fun logResultError(e: Throwable) {
        e.printStackTrace()
    }

    private fun requestTagSelection(o: Any) {
        SongRouter.openTagSearch(this)
            .subscribe({bbResult: BBResult<Any> -> onSearchTagResult(bbResult)}, {e: Throwable -> logResultError(e) })
    }

    private fun logLoadError(e: Throwable) {
        e.printStackTrace()
    }

}
