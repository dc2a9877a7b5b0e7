/*
 * Builds a header view holding a tag cloud: an optional standalone topic tag followed by one
 * chip-layout list per topic, all inflated in the constructor into binding.headerLayout. Each
 * topic list's adapter is kept in topicAdapters so that a tag click can clear the old selection,
 * mark the new one and refresh every list. Clicking either a tag or the topic tag opens the song
 * list through SongRouter. A result with code -1 is passed to callback or, when no callback is
 * set, ends the host activity with that result. fromType and fromUser are forwarded to the router
 * only for tag clicks.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.bean.Topic
import cn.peldarel.tiaoyin.common.bean.TopicList
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.activity.TagNewFlagHelper
import cn.peldarel.tiaoyin.gallery.databinding.ItemSongTagBinding
import cn.peldarel.tiaoyin.gallery.databinding.TagCloudHederBinding
import cn.peldarel.tiaoyin.gallery.databinding.TagCloudHederItemBinding

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter

import io.reactivex.functions.Consumer
@SuppressLint("CheckResult")
class TagCloudHeader(
    val context: BaseActivity,
    private val topicTag: SongTag?,
    topicList: TopicList,
    private var fromType: Int = 0,
    private val fromUser: User? = null,
) {
    /**
     * Receives a -1 result from the song list; while it is null, the host activity is finished
     * with the result instead.
     */
    var callback: Consumer<BBResult<Any>>? = null

    val binding: TagCloudHederBinding

    /**
     * Holds one adapter per topic, added in createTopicView; a tag click refreshes all of them so
     * only one tag shows as selected across topics.
     */
    private val topicAdapters = ArrayList<CommonRecyclerViewAdapter<SongTag>>()

    /**
     * The single tag marked selected, shared across all topic lists; it stays null until the first
     * tag click.
     */
    private var selectedTag: SongTag? = null

    companion object {
        /**
         * Static handler that takes the header as ths, so the listener set in createTopicView can
         * reach the header's state.
         */
        private fun onTagItemClick(
            ths: TagCloudHeader,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // The previous tag's flag is cleared before it is replaced, so at most one tag has
            // isSelected set at a time.
            ths.selectedTag?.isSelected = false
            ths.selectedTag = adapter.getItem(position) as SongTag

            // Top tags carry a new-flag; opening one marks it read through TagNewFlagHelper.
            if (ths.selectedTag!!.isTopTag) {
                TagNewFlagHelper.markTagRead(ths.selectedTag!!)
            }

            ths.selectedTag?.isSelected = true

            // Every topic list is redrawn, not just the clicked one, because the previously
            // selected tag may belong to another topic.
            ths.topicAdapters.forEach {
                it.notifyDataSetChanged()
            }

            SongRouter.songList(
                ths.context,
                adapter.getItem(position) as SongTag,
                null,
                // map the header's source type to the song list's source type
                from = if (ths.fromType == 2) {
                    // For example, fromType 2 gives from 1, fromType 4 gives 3, and any other
                    // value, including the default 0, gives 0; mode still receives the unmapped
                    // fromType.
                    1
                } else if (ths.fromType == 4) {
                    3
                } else {
                    0
                }, user = ths.fromUser,
                mode = ths.fromType
            )
                .subscribe(
                    {
                        // Only code -1 is acted on, and other codes are ignored. With fromType 12
                        // the activity is finished and callback is skipped; otherwise
                        // callback?.accept yields a non-null Unit, so finishWithResult runs only
                        // when no callback is set.
                        if (it.code == -1) {
                            if (ths.fromType == 12) {
                                ths.context.finishWithResult(it)
                            } else {
                                ths.callback?.accept(it) ?: ths.context.finishWithResult(it)
                            }
                        }
                    }, {
                        it.printStackTrace()
                    }
                )
        }

        /**
         * Opens the song list for topicTag with a fixed from value of 2, passing neither fromType
         * nor fromUser.
         */
        private fun onTopicTagClick(
            context: BaseActivity,
            ths: TagCloudHeader,
            o: Any?
        ) {
            SongRouter.songList(
                context,
                ths.topicTag,
                null,
                from = 2
            )
                .subscribe(
                    {
                        // Handles -1 the same way as tag clicks, but without the fromType 12 case.
                        if (it.code == -1) {
                            ths.callback?.accept(it) ?: context.finishWithResult(it)
                        }
                    }, {
                        it.printStackTrace()
                    }
                )
        }
    }


    init {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.tag_cloud_heder,
                null,
                false
            )

        // topicIndex is overwritten with 4 on the caller's own SongTag instance before that tag is
        // bound.
        topicTag?.topicIndex = 4

        // Only the first topic's tags get their new flags refreshed; the emptiness check keeps an
        // empty topic list from being indexed.
        if (topicList.topic.isNotEmpty()) {
            topicList.topic[0].tagList.tag.forEach {
                TagNewFlagHelper.updateNewFlag(it)
            }
        }

        // The standalone topic tag goes first in headerLayout, ahead of the per-topic rows added
        // below, with left and top margins taken from dimension resources.
        if (topicTag != null) {
            val itemBinding = DataBindingUtil.inflate<ItemSongTagBinding>(
                LayoutInflater.from(context), R.layout.item_song_tag, binding.headerLayout, false
            )
            itemBinding.songTag = topicTag
            RxView.clicks(itemBinding.root).subscribe {
                onTopicTagClick(context, this, it)
            }
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.leftMargin = context.resources.getDimensionPixelOffset(
                R.dimen.default_gap_20
            )
            params.topMargin =
                context.resources.getDimensionPixelOffset(R.dimen.default_gap_40)
            binding.headerLayout.addView(itemBinding.root, params)
        }

        // Each topic becomes a full-width row appended after the topic tag, in the order of
        // topicList.topic.
        topicList.topic.forEach {
            val topicBinding = createTopicView(it)
            topicBinding.root.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.headerLayout.addView(topicBinding.root)
        }
    }

    /**
     * Inflates one topic row containing a chip-layout RecyclerView of its tags and registers the
     * row's adapter in topicAdapters; init calls it once per topic, and each call adds another
     * adapter.
     */
    fun createTopicView(topic: Topic): TagCloudHederItemBinding {
        val itemBinding =
            DataBindingUtil.inflate<TagCloudHederItemBinding>(
                LayoutInflater.from(context),
                R.layout.tag_cloud_heder_item,
                null,
                false
            )
        val layoutManager = ChipsLayoutManager.newBuilder(context)
            .setOrientation(1)
            .setRowStrategy(4)
            .build()
        // The adapter holds a new mutable list, but the SongTag objects are the same ones, so
        // isSelected changes made in onTagItemClick show in the list.
        val adapter = CommonRecyclerViewAdapter(topic.tagList.tag.toMutableList())
        adapter.setMultiTypeDelegate(ViewTypeDelegate<SongTag>())
        itemBinding.topicList.layoutManager = layoutManager
        itemBinding.topicList.adapter = adapter
        itemBinding.topic = topic
        topicAdapters.add(adapter)
        adapter.setOnItemClickListener { adapter, view, position ->
            onTagItemClick(this, adapter, view, position)
        }
        return itemBinding
    }
}
