/*
 * Shows a horizontal, paged list of video topics from VideoApi in which at most one topic is
 * selected. A selection is recorded in the item's isSelect flag, in selectedPosition, and in the
 * shared PostVideoModel, where tagList holds the item and selectedIndexLive holds its inputType,
 * or -1 when nothing is selected. Taps toggle the selection. After each successful refresh,
 * TopicPageDelegate waits one second and then selects the first topic, unless an existing choice
 * is to be kept. A refresh calls getVideoTopicList(1) with no parameters, and load-more adds the
 * page's key and value.
 */
package cn.peldarel.tiaoyin.video.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.VideoTopic
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.VideoTopicListLayoutBinding
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import cn.peldarel.bblib.network.RetrofitClient
import app.list.paging.PagingListHelper
import videoapi.VideoApi
import java.util.HashMap

class PostTopicListFragment : BaseFragment() {

    lateinit var mBinding: VideoTopicListLayoutBinding
    private lateinit var mViewModel: PostVideoModel
    private lateinit var mDelegate: PagingListHelper<VideoTopic>
    private val mService = RetrofitClient.retrofit.create(VideoApi::class.java)
    /**
     * -1 means no topic is selected.
     */
    private var selectedPosition = -1


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.video_topic_list_layout, null, false)
        mViewModel = ViewModelProvider(requireActivity()).get(PostVideoModel::class.java)
        initRecyclerView()
        return mBinding.root
    }

    /**
     * Out-of-range positions, including -1, are ignored, so callers can pass selectedPosition
     * without checking it first.
     */
    private fun setTopicChecked(position: Int, isSelect: Boolean) {
        val adapter = mDelegate.adapter
        if (position < 0 || position >= adapter.itemCount) return
        val item = adapter.getItemAt(position) as VideoTopic
        item.isSelect = isSelect
        adapter.notifyItemChanged(position)
        if (isSelect) {
            // tagList holds only the selected topic; deselecting removes it from tagList.
            mViewModel.videoData.tagList.clear()
            mViewModel.videoData.tagList.add(item)
        } else {
            mViewModel.videoData.tagList.remove(item)
        }
    }

    private fun initRecyclerView() {
        var layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.list.layoutManager =layoutManager
        mDelegate = TopicPageDelegate(this, mBinding.list)
        var typeDelegate = ViewTypeDelegate<VideoTopic>().also {
            it.registerClassType(VideoTopic::class.java, R.layout.item_video_topic)
        }

        mDelegate.setMultiTypeDelegate(typeDelegate)
        // Clicking the selected topic again clears the selection
        mDelegate.adapter.setOnItemClickListener { adapter, _, position ->
            setTopicChecked(selectedPosition, false)
            // The previous selection was cleared just above. Example: with selectedPosition 2,
            // tapping row 2 leaves nothing selected and publishes -1, while tapping row 4 selects
            // it and publishes row 4's inputType.
            if (selectedPosition == position) {
                selectedPosition = -1
                mViewModel.selectedIndexLive.value = -1
            } else {
                selectedPosition = position
                setTopicChecked(position, true)
                mViewModel.selectedIndexLive.value = (adapter.getItem(position) as VideoTopic).inputType
            }
        }
    }

    /**
     * Keeps a reference to the fragment so the callbacks can reach its binding, model, service and
     * selection state.
     */
    class TopicPageDelegate(private val fragment: PostTopicListFragment, recyclerView: CommonRecyclerView)
        : PagingListHelper<VideoTopic>(recyclerView) {

        private val callback: Consumer<in IPageWapper<out VideoTopic>>
        init {
            callback = Consumer {
                if (it.hasError) {

                } else {
                    // After a refresh, select the first topic unless a preset topic is to be kept
                    fragment.mBinding.list.postDelayed({
                        // An empty list after refresh leaves the selection as it is.
                        if (fragment.mDelegate.adapter.itemCount == 0)
                            return@postDelayed
                        // The current choice is kept only when selectedIndexLive is not -1 and the
                        // model type equals PostVideoModel.getSecondType(). For example, a value
                        // of -1, or any other type, forces row 0 to be selected and publishes its
                        // inputType.
                        if (fragment.mViewModel.selectedIndexLive.value == -1
                                || fragment.mViewModel.type != PostVideoModel.getSecondType()) {
                            fragment.selectedPosition = 0
                            fragment.setTopicChecked(fragment.selectedPosition, true)
                            fragment.mViewModel.selectedIndexLive.value = (fragment.mDelegate.adapter.getItem(fragment.selectedPosition) as VideoTopic).inputType
                        }
                    }, 1000)
                }
            }
        }

        /**
         * Hands the auto-select callback built in init to the paging helper as its refresh-success
         * handler.
         */
        override val refreshSuccessConsumer: Consumer<in IPageWapper<out VideoTopic>>
        get() = callback
        override fun requestLoadMore(page: IPage<out VideoTopic>): Observable<out IPageWapper<out VideoTopic>> {
            val params: MutableMap<String, String> = HashMap()
            val key = page.pageKey
            val value = page.pageValue
            // The page's pair becomes the only extra query parameter, and only when both key and
            // value are non-null.
            if (key != null && value != null) {
                params[key] = value
            }
            return fragment.mService.getVideoTopicList(1, params)
        }

        /**
         * A refresh sends no paging parameters, and its success path runs the auto-select
         * callback.
         */
        override fun requestRefresh(): Observable<out IPageWapper<out VideoTopic>> {
            return fragment.mService.getVideoTopicList(1)
        }
    }

}
