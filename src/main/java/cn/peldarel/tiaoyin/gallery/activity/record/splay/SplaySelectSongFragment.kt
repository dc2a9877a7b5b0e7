/*
 * Lets the user pick a song either from a search screen or by choosing a tag from a sectioned tag
 * list with pinned topic rows. On view creation it requests the tag lists from SongService, and
 * bindTagLists fills the items and topics lists that the fragment shares with TagAdapter, then
 * adds a tag-cloud header. Tag clicks, search results and header callbacks each lead, when
 * accepted, to setSelectedSong. That method writes the song into the activity-scoped
 * SplayViewModel, sets progress to 1 and calls the host's onNext, so the host activity must
 * implement ISubFragment or the cast throws.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.splay

import io.reactivex.functions.Consumer
import android.app.Dialog
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil
import com.jakewharton.rxbinding2.view.RxView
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
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.viewmodel.SplayViewModel
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.SplayAboutViewBinding
import cn.peldarel.tiaoyin.gallery.databinding.SplaySelectSongFragmentBinding
import cn.peldarel.tiaoyin.gallery.widget.TagCloudHeader
import cn.peldarel.tiaoyin.square.post.ISubFragment
import app.network.HttpClient
import app.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration

class SplaySelectSongFragment : BaseFragment() {
    private lateinit var binding: SplaySelectSongFragmentBinding
    private lateinit var viewModel: SplayViewModel
    /**
     * Flat row list: each topic that has tags, followed by its tags. The same list is handed to
     * TagAdapter, so bindTagLists edits it in place and then notifies the adapter.
     */
    private val items = mutableListOf<Any>()
    /**
     * Topics that got a row in items, in row order; TagAdapter builds its sections from this
     * shared list.
     */
    private val topics = mutableListOf<Topic>()
    private val songService = HttpClient.retrofit.create(SongService::class.java)
    private var headerDecoration: PinnedHeaderItemDecoration? = null
    private val tagAdapter = TagAdapter(items, topics)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.splay_select_song_fragment, container, false)
        // Scoped to the activity, so the host and other fragments of that activity read the same
        // songInfo and progress.
        viewModel = ViewModelProvider(requireActivity()).get(SplayViewModel::class.java)
        // Success goes to onTagListLoaded; a failure is only printed and the list stays empty.
        songService.getSongTagList2().subscribe(::onTagListLoaded, ::onLoadError)
        initView()
        return binding.root
    }

    fun initView(){
        RxView.clicks(binding.emptyText).subscribe(::onSelectSongClick)
        RxView.clicks(binding.closeButton).subscribe(::showAboutDialog)
        // Topic rows use item_tag_index, the same layout the pinned decoration and FullSpanUtil
        // key on, and tag rows use item_tag.
        val type = ViewTypeDelegate<Any>()
        type.registerClassType(SongTag::class.java, R.layout.item_tag)
        type.registerClassType(Topic::class.java, R.layout.item_tag_index)
        tagAdapter.multiTypeDelegate = type
        binding.songIndexList.adapter = tagAdapter
        val layoutManager = LinearLayoutManager(activity)
        binding.songIndexList.layoutManager = layoutManager
        headerDecoration = PinnedHeaderItemDecoration.Builder(R.layout.item_tag_index).enableDivider(true).create()
        binding.songIndexList.addItemDecoration(headerDecoration!!)
        binding.songIndexList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // The index bar appears once the first visible position passes 1 (for example 2)
                // and is hidden at positions 0 and 1, near the top of the list.
                if (findFirstVisibleItemPosition > 1) {
                    binding.songIndexList.setIndexBarVisibility(true)
                } else {
                    binding.songIndexList.setIndexBarVisibility(false)
                }
            }
        })
        tagAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val obj = adapter.getItem(position)
                // Only tag rows react; topic rows are ignored.
                if (obj is SongTag) {
                    // On a result with code -1, onTagSelected passes its data to setSelectedSong.
                    SongRouter.selectTag(activity as BaseActivity, obj, viewModel.songInfo, 3).subscribe(::onTagSelected, ::onTagClickError)
                }
            }
        }
    }

    private fun onTagListLoaded(data: SongTagListData2) {
        // The error message is toasted and no rebinding happens, so any rows already shown stay.
        if (data.hasError) {
            ToastUtil.postTextToast(activity, data.error.usermsg)
            return
        }
        bindTagLists(data)
    }

    private fun onLoadError(e1: Throwable) {
        e1.printStackTrace()
    }

    /**
     * Unlike the other result handlers, this one does not check result.code.
     */
    private fun onSongResult(result: BBResult<*>) {
        setSelectedSong(result.data)
    }

    private fun onSubmitResult(result: BBResult<*>) {
        // Only code -1 counts as a chosen song; any other code leaves the view model untouched.
        if (result.code == -1) {
            setSelectedSong(result.data)
        }
    }
    private fun onSelectSongClick(o: Any?) {
        SongRouter.searchSongs(activity as BaseActivity).subscribe(::onSubmitResult)
    }

    private fun showAboutDialog(o: Any?) {
        // Passing the root as parent with attachToRoot false gives the view layout params without
        // adding it to the fragment's tree.
        val binding1: SplayAboutViewBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.splay_about_view, binding.root as ViewGroup, false)
        val show = DialogHelper.showCenteredDialog(requireActivity(), binding1.root, Gravity.CENTER)
        // showCenteredDialog may return null, in which case no dialog is shown and the close click
        // does nothing.
        show?.show()
        RxView.clicks(binding1.closeButton).subscribe{dismissDialog(show, it)}
    }

    private fun dismissDialog(dialog:Dialog?, o:Any?){
        dialog?.dismiss()
    }

    private fun onTagSelected(result: BBResult<*>) {
        if (result.code == -1) {
            setSelectedSong(result.data)
        }
    }

    private fun onTagClickError(e1: Throwable) {
        e1.printStackTrace()
    }

    private fun setSelectedSong(obj: Any?) {
        // A SongTagInfo yields its song, a SongInfo is used as is, and anything else, including
        // null, yields null.
        var selSong: SongInfo? = if(obj is SongTagInfo) {
            obj.song
        } else if(obj is SongInfo) {
            obj
        }else {
            null
        }
        // A null result still overwrites any previously selected song.
        viewModel.songInfo = selSong
        // Progress is set before onNext, so the host sees the new step when it advances.
        viewModel.progress.value = 1
        (activity as ISubFragment).onNext()
    }

    /**
     * Returning true consumes the back press; the host handles it in onPostBack.
     */
    override fun onBackPressedSupport(): Boolean {
        (activity as ISubFragment).onPostBack()
        return true
    }

    fun bindTagLists(tagLists: SongTagListData2) {
        items.clear()
        topics.clear()

        // 按照topic对tag分类
        for(topic in tagLists.topicList.topic) {
            for(tag in topic.tagList.tag) {
                tag.topicId = topic.topicId
            }
        }

        for(topic in tagLists.alphabetTopicList.topic) {
            if(topic.tagList.tagNum == 0){
                continue
            }
            // 按照topic对tag分类
            items.add(topic)
            topics.add(topic)
            // indexNum is items.size right after the topic is added, so it is one more than the
            // topic's index. With topics A (2 tags), B (0 tags) and C (1 tag), items is [A, a1,
            // a2, C, c1], A.indexNum is 1, C.indexNum is 4, and B is skipped entirely.
            topic.indexNum = items.size
            for(tag in topic.tagList.tag) {
                tag.topicId = topic.topicId
                items.add(tag)
            }
        }
        // Rows are refreshed before the header is built, so they show even if the early return
        // below is taken.
        tagAdapter.notifyDataSetChanged()

        val arrayList:List<SongTag>? = tagLists.topTagList?.tagList
        var songTag:SongTag? = null
        // The header gets the first top tag, or null when the list is missing or empty.
        if(arrayList != null) {
            if(arrayList.isNotEmpty()) {
                songTag = arrayList.get(0)
            }
        }
        // A detached fragment has no activity to build TagCloudHeader with, so the header is
        // skipped.
        if(activity == null) {
            return
        }
        val createTagCloudHeader = TagCloudHeader(activity as BaseActivity, songTag, tagLists.topicList, 4)
        tagAdapter.setHeaderView(createTagCloudHeader.binding.root)
        // Songs picked in the header go through onSongResult.
        createTagCloudHeader.callback = Consumer { onSongResult(it) }
    }

    /**
     * Adapter over the shared items list that also acts as a SectionIndexer: sections are topic
     * names, and section positions come from each topic's indexNum.
     */
    class TagAdapter(data: List<Any>, private val topics: MutableList<Topic>) : CommonRecyclerViewAdapter<Any>((data as? MutableList<Any>) ?: data.toMutableList()), SectionIndexer {
        /**
         * Maps section index to the topic's indexNum; it is rebuilt on each getSections call.
         */
        private val positionTable = SparseArray<Int>()
        override fun onViewAttachedToWindow(holder: BaseBindingViewHolder) {
            super.onViewAttachedToWindow(holder)
            // Rows with the topic layout are made full-span, matching the setup in
            // onAttachedToRecyclerView.
            FullSpanUtil.onViewAttachedToWindow(holder, this, R.layout.item_tag_index)
        }


        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, R.layout.item_tag_index)
        }

        override fun getSections(): Array<String> {
            val list = arrayListOf<String>()
            // Cleared first so the table mirrors the current topics after each bindTagLists run.
            positionTable.clear()
            topics.forEachIndexed { index, topic ->
                list.add(topic.topicName)
                positionTable.put(index, topic.indexNum)
            }
            return list.toTypedArray()
        }

        override fun getPositionForSection(sectionIndex: Int): Int {
            // Falls back to 0 for an index not in the table, including any call before getSections
            // has run.
            return positionTable.get(sectionIndex, 0)
        }

        override fun getSectionForPosition(position: Int): Int {
            // Every position reports section 0.
            return 0
        }

    }

}
