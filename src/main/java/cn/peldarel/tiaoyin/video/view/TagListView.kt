/*
 * A horizontal strip of topic tags, inflated from a data-bound layout and backed by a RecyclerView
 * adapter. Topics come in through setTopicList, which converts TopicItem values, or through
 * setData, which replaces the adapter contents. The constructor inflates the layout and then
 * builds the list, the adapter and a view-type delegate that picks the light or normal item
 * layout. setLight builds that delegate again after construction. Tapping a tag's text opens its
 * topic list unless mode is MODE_PUBLISH, and getTagIdStr joins the current topic ids.
 */
package cn.peldarel.tiaoyin.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.TopicItem
import cn.peldarel.tiaoyin.common.bean.VideoTopic
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.VideoTopicListLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener

class TagListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {


    companion object {
        const val MODE_PUBLISH = 1
    }

    /**
     * This initializer runs before init, so setupRecyclerView always sees false; the light item
     * layout only comes from a later setLight call.
     */
    private var light = false

    /**
     * Default 0 lets taps navigate; MODE_PUBLISH turns navigation off.
     */
    var mode = 0
    private var binding: VideoTopicListLayoutBinding
    private lateinit var mAdapter: CommonRecyclerViewAdapter<VideoTopic>

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.video_topic_list_layout,
            this,
            true
        )
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.list.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mAdapter = CommonRecyclerViewAdapter()
        binding.list.adapter = mAdapter
        val typeDelegate = ViewTypeDelegate<VideoTopic>().apply {
            registerClassType(
                VideoTopic::class.java, if (light) {
                    R.layout.item_video_topic_light
                } else {
                    R.layout.item_video_topic
                }
            )
        }
        mAdapter.multiTypeDelegate = typeDelegate
        // Only taps on the child view with id text reach the child click listener below.
        mAdapter.addChildClickId(R.id.text)
        mAdapter.onItemChildClickListener =
            OnItemChildClickListener { adapter, view, position ->
                if (mode != MODE_PUBLISH) {
                    val item = mAdapter.getItem(position) as VideoTopic
                    VideoRouter.openTopicList(context, item.topicId)
                }
            }
    }

    /**
     * Topic ids 5 and 12 give "5,12", and an empty list gives an empty string.
     */
    fun getTagIdStr(): String {
        return mAdapter.data.map {
            it.topicId
        }.joinToString(",") {
            "${it}"
        }
    }

    fun setLight(light: Boolean) {
        this.light = light
        val typeDelegate = ViewTypeDelegate<VideoTopic>().apply {
            registerClassType(
                VideoTopic::class.java, if (light) {
                    R.layout.item_video_topic_light
                } else {
                    R.layout.item_video_topic
                }
            )
        }
        mAdapter.multiTypeDelegate = typeDelegate
    }

    fun setTopicList(listTopic: List<TopicItem>) {
        val list = arrayListOf<VideoTopic>()
        // The topicTitle of each TopicItem becomes the title of its VideoTopic.
        listTopic.forEach {
            list.add(VideoTopic(topicId = it.topicId, title = it.topicTitle))
        }
        setData(list)
    }

    fun setData(list: List<VideoTopic>) {
        // The list is copied into a new mutable list, so the adapter does not hold the caller's
        // list.
        mAdapter.setNewData(list.toMutableList())
    }


}
