/*
 * Lists users asking to go on the mic, each with accept and reject buttons. The list is not
 * observed: the owner pushes rows in through setWaitUsers, which replaces the whole list. A button
 * tap reads the room zId from the shared RoomViewModel and the row's uId, then calls the matching
 * LiveRoomApi request. Server replies are shown as toasts and network failures are only printed.
 * onCreateView must run before any tap, since it fills roomViewModel.
 */
package cn.peldarel.tiaoyin.live.fragment.room

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.context.AppContext
import app.network.HttpClient
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import com.chad.library.adapter.base.BaseQuickAdapter

class LivePhoneWaitListFragment : BaseFragment() {

    private lateinit var roomViewModel: RoomViewModel

    /**
     * 等待列表 RecyclerView 适配器
     */
    private val adapter = CommonRecyclerViewAdapter<LivePostionUser>()

    /**
     * 直播间服务接口
     */
    private val service =
        HttpClient.retrofit.create(LiveRoomApi::class.java)

    /**
     * 创建 RecyclerView
     */
    private fun createRecyclerView(): View {
        // The list is built in code with no layout file, and it is the fragment's whole view.
        val recyclerView = RecyclerView(requireActivity())
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.adapter = adapter

        // 注册列表项类型映射
        val typeDelegate = ViewTypeDelegate<LivePostionUser>()
        // Every LivePostionUser row uses the wait-user layout.
        typeDelegate.registerClassType(
            LivePostionUser::class.java,
            R.layout.item_phone_wait_user_list
        )
        adapter.setMultiTypeDelegate(typeDelegate)

        // 设置子项点击监听
        adapter.addChildClickId(R.id.reject)
        adapter.addChildClickId(R.id.accept)
        // Only the two ids registered above fire this listener; a tap anywhere else on the row
        // does nothing.
        adapter.setOnItemChildClickListener { quickAdapter, childView, position ->
            onItemChildClick(quickAdapter, childView, position)
        }

        return recyclerView
    }

    /**
     * 处理子项点击事件（接受/拒绝上麦）
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every row holds a LivePostionUser, which setWaitUsers ensures.
        val item = adapter.getItem(position) as LivePostionUser
        // If no room is loaded, the room id falls back to 0 and the request is still sent.
        val roomId = roomViewModel.liveRoom.value?.zId ?: 0L

        when (view.id) {
            R.id.accept -> {
                // 接受上麦
                val userId = item.user?.userBase?.uId ?: ""
                service.agreeRoomUser(roomId, userId)
                    .subscribe(::showAcceptResult, ::onAcceptError)
            }

            R.id.reject -> {
                // 拒绝上麦
                val userId = item.user?.userBase?.uId ?: ""
                service.rejectUser(roomId, userId)
                    .subscribe(::showRejectResult, ::onRejectError)
            }
        }
    }

    /**
     * 显示接受结果
     */
    private fun showAcceptResult(result: CommonData) {
        // A reply with hasError shows the server's usermsg. Otherwise a local success string is
        // shown.
        if (result.hasError) {
            ToastUtils.showToast(AppContext.application!!, result.error.usermsg)
        } else {
            ToastUtils.showToast(
                AppContext.application!!,
                getString(R.string.live_phone_on_that)
            )
        }
    }

    /**
     * 显示拒绝结果
     */
    private fun showRejectResult(result: CommonData) {
        // A rejection gives feedback only when it fails.
        if (result.hasError) {
            ToastUtils.showToast(AppContext.application!!, result.error.usermsg)
        }
        // 拒绝成功无需提示
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        roomViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        return createRecyclerView()
    }

    private fun onAcceptError(throwable: Throwable) {
        // Failed accept requests are only logged, so the user sees no toast.
        throwable.printStackTrace()
    }

    private fun onRejectError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * 更新等待列表数据
     */
    fun setWaitUsers(data: List<LivePostionUser>) {
        // The rows are copied into a new mutable list, so later changes made by the adapter do not
        // touch the caller's list.
        adapter.setNewData(data.toMutableList())
    }
}
