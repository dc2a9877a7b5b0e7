/*
 * Shows a reusable popup of topics, laid out as chips and fetched through VideoService, from which
 * up to three can be picked. Construction inflates the layout, wires the adapter and close button,
 * and starts a first fetch. show may fetch again, or mark a given topic as selected, before it
 * displays the dialog. The dialog is built once and then reused. mTopicList is shared by the click
 * handler, getData and show, and holds the topics whose isSelect is true.
 */
package cn.peldarel.tiaoyin.video.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View

import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.bean.VideoTopic
import cn.peldarel.tiaoyin.common.bean.VideoTopicData
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.VideoTopicSelectDialogBinding
import cn.peldarel.tiaoyin.video.service.VideoService

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.functions.Consumer

class TagSelectView(private val mContext: Context) {

    private lateinit var mTopicDialogBinding: VideoTopicSelectDialogBinding
    private val mTopicDialogAdapter: CommonRecyclerViewAdapter<VideoTopic> = CommonRecyclerViewAdapter()
    /**
     * Selected topics in the order they were picked, kept in step with each item's isSelect flag
     * and never grown past three.
     */
    val mTopicList = mutableListOf<VideoTopic>()

    private var mTopicDialog: Dialog? = null

    private lateinit var mService: VideoService
    private var mlistener: DialogInterface.OnDismissListener? = null
    /**
     * Topic id to preselect when topics next load; 0 means none.
     */
    private var mDefaultId: Int? = 0


    /**
     * Runs initView, so every instance builds its views and requests topics as soon as it is
     * created.
     */
    init {
        initView()
    }
    private fun initView() {
        mTopicDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.video_topic_select_dialog, null, false)
        mService = RetrofitClient.retrofit.create(VideoService::class.java)
        //话题列表
        mTopicDialogBinding.topicList.layoutManager = ChipsLayoutManager.newBuilder(mContext)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                .setScrollingEnabled(false)
                .build()
        mTopicDialogBinding.topicList.addItemDecoration(SpacingItemDecoration(mContext.resources.getDimensionPixelSize(R.dimen.default_gap_16),
                mContext.resources.getDimensionPixelSize(R.dimen.default_gap_40)))
        mTopicDialogBinding.topicList.adapter = mTopicDialogAdapter
        val delegate = ViewTypeDelegate<VideoTopic>()
        delegate.registerClassType(VideoTopic::class.java, R.layout.item_video_topic_select)
        mTopicDialogAdapter.setMultiTypeDelegate(delegate)
        // Tapping toggles a topic. A selected topic is cleared and removed. An unselected topic is
        // added only while fewer than three are chosen, so with three chosen a fourth tap changes
        // nothing, though the item is still redrawn.
        mTopicDialogAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, index: Int) {
                val data = adapter.getItem(index) as VideoTopic?
                if (data != null) {
                    if (data.isSelect) {
                        data.isSelect = false
                        mTopicList.remove(data)
                    } else {
                        if (mTopicList.size < 3) {
                            data.isSelect = true
                            mTopicList.add(data)
                        }
                    }
                }
                adapter.notifyItemChanged(index)
            }
        }
        RxView.clicks(mTopicDialogBinding.close)
                .subscribe(Consumer {
                    mTopicDialog?.dismiss()
                })
        getData()
    }

    private fun getData() {
        // Each good response replaces the adapter's list and rebuilds the selection from scratch.
        // Earlier picks are dropped, so picks 5 and 7 with mDefaultId 9 end as just topic 9. A
        // response with hasError leaves both untouched.
        mService.wTopiclist(2).subscribe(object : Consumer<VideoTopicData> {

            override fun accept(data: VideoTopicData) {
                if (data.hasError) {
                    return
                }
                mTopicList.clear()
                if (mDefaultId != 0) {
                    data.topicList.topic.forEach {
                        if (it.topicId == mDefaultId) {
                            it.isSelect = true
                            mTopicList.add(it)
                        }
                    }
                    // The default stays pending, so a second load still in flight selects it again.
                }
                mTopicDialogAdapter.setNewData(data.topicList.topic)
            }
        })
    }

    /**
     * An empty adapter means topics have not loaded, so the wanted id is kept in mDefaultId for
     * the fetch to apply. Otherwise the matching topic is selected at once if room remains, and
     * mDefaultId is reset to 0 either way.
     */
    fun show(select: VideoTopic?=null) {
        if (mTopicDialogAdapter.itemCount == 0) {
            if (select != null) {
                mDefaultId = select.topicId
            }
            getData()
        } else {
            if (select != null) {
                mDefaultId = select.topicId
                for (i in mTopicDialogAdapter.data) {
                    if (i.topicId == select.topicId) {
                        if (!i.isSelect && mTopicList.size < 3) {
                            mTopicList.add(i)
                            i.isSelect = true
                        }
                        mDefaultId = 0
                    }
                }
                mTopicDialogAdapter.notifyDataSetChanged()
            }
        }
        // The dialog, its dismiss listener and its outside-touch setting are fixed on the first
        // show; later calls reuse it.
        if (mTopicDialog == null) {
            mTopicDialog = DialogHelper.showPopupDialog(mContext, mTopicDialogBinding.root, 1, mContext.resources.getDimensionPixelOffset(cn.peldarel.tiaoyin.square.R.dimen.default_gap_560))
            mTopicDialog?.setOnDismissListener(mlistener)
            mTopicDialog?.setCanceledOnTouchOutside(false)
        }
        mTopicDialog?.show()
    }

    /**
     * Takes effect only if called before the first show, which attaches it when building the
     * dialog.
     */
    fun setDissmissListener(listener: DialogInterface.OnDismissListener) {
        mlistener = listener
    }
}
