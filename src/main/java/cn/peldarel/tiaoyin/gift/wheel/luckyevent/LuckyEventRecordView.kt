/*
 * A vertical list of lucky-event records on CommonRecyclerView, with one item layout per record, a
 * header shown only when there are rows, and an empty view otherwise. Tapping a user portrait
 * opens that user's profile. Tapping a host portrait enters the host's room, shows an already-here
 * toast, or opens the host profile when there is no room id. The held WheelVM is only touched when
 * leaving for another room, where its enabledLiveData is set to true, so setVm or mVM must be
 * called before clicks for that flag to be set.
 */
package cn.peldarel.tiaoyin.gift.wheel.luckyevent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.LuckyeventRecordEmptyBinding
import cn.peldarel.tianyin.gift.databinding.LuckyeventRecordHeaderBinding
import cn.peldarel.tiaoyin.common.bean.LuckyEventRecord
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.gift.wheel.WheelVM

class LuckyEventRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CommonRecyclerView(context, attrs) {
    private val recordAdapter: CommonRecyclerViewAdapter<LuckyEventRecord> = CommonRecyclerViewAdapter()
    /**
     * May stay null; the safe call in the click handler then skips the flag and still enters the
     * room.
     */
    private var vm: WheelVM? = null
    private val headerBinding: LuckyeventRecordHeaderBinding
    private val emptyBinding: LuckyeventRecordEmptyBinding
    fun setRecordList(recordList: List<LuckyEventRecord>?) {
        // A null or empty list drops the header and clears the rows, so the empty view shows.
        if (recordList == null || recordList.isEmpty()) {
            recordAdapter.removeHeaderView(headerBinding.root)
            recordAdapter.setNewData(recordList)
            return
        }
        // Rows are set before the header is added, so the header sits above a populated list.
        recordAdapter.setNewData(recordList)
        recordAdapter.addHeaderView(headerBinding.root)
    }

    /**
     * Shares its backing field with setVm, so either way of assigning sets the same view model.
     */
    var mVM: WheelVM?
        get() = vm
        set(vm) {
            this.vm = vm
        }

    fun setVm(vm: WheelVM) {
        this.vm = vm
    }

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        setHasFixedSize(true)
        val delegate = ViewTypeDelegate<LuckyEventRecord>()
        delegate.registerClassType(LuckyEventRecord::class.java, R.layout.luckyevent_record_item)
        recordAdapter.setMultiTypeDelegate(delegate)
        adapter = recordAdapter
        recordAdapter.addChildClickId(R.id.user_portrait)
        recordAdapter.addChildClickId(R.id.host_portrait)
        // Items are looked up by adapter position at click time, so the handler always acts on the
        // record currently in that row.
        recordAdapter.setOnItemChildClickListener { adapter, v, position ->
            val item = adapter.getItem(position) as LuckyEventRecord
            if (v.id == R.id.user_portrait) {
                UserRouter.openUserProfileById(this@LuckyEventRecordView.context, item.userInfo.uId)
            } else if (v.id == R.id.host_portrait) {
                // zId stays 0 when hostZRoomInfo is null; any zId of 0 or below means no room and
                // ends in the host profile at the bottom.
                var zId = 0L
                if (item.hostZRoomInfo != null) {
                    zId = item.hostZRoomInfo.zId
                }
                if (zId > 0) {
                    // Matches the tapped room against the room the viewer has currently joined, if
                    // any.
                    var isInCurrentLive = false
                    val joinData = LiveRouter.currentJoinData
                    if (joinData != null) {
                        val room = joinData.room
                        if (room != null && room.zId == zId) {
                            isInCurrentLive = true
                        }
                    }
                    //不在当前直播间就进入该直播间
                    if (!isInCurrentLive) {
                        vm?.enabledLiveData?.setValue(true)
                        LiveRouter.enterLiveRoomById(context, zId)
                        return@setOnItemChildClickListener
                    }
                }
                //要进去的直播间是当前直播间，直接提示
                if (zId > 0) {
                    ToastUtils.showToast(context, "您已在当前直播间")
                    return@setOnItemChildClickListener
                }
                // Reached only when zId is 0 or below.
                UserRouter.openUserProfileById(this@LuckyEventRecordView.context, item.hostInfo.uId)
            }
        }
        // Inflated without attaching, so the adapter alone decides when the header is in the list.
        headerBinding =
            DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.luckyevent_record_header, this, false)
        emptyBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.luckyevent_record_empty, this, false)
        // The adapter shows this view whenever it holds no rows, which is the state setRecordList
        // leaves for null or empty input.
        recordAdapter.setEmptyView(emptyBinding.getRoot())
    }
}
