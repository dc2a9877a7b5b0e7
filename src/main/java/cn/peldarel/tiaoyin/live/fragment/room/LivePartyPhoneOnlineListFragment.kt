/*
 * Lists the users in a party room's seat positions and lets the viewer hang up on them or switch
 * their mic. The rows come from outside through setOnlineUsers, and the RecyclerView is built in
 * code. A tap on hang_up asks for confirmation and then calls stepDown. A tap on quiet either asks
 * before muting (mic flag 0) or opens the mic at once (flag 1), depending on bolMic. A successful
 * response updates the adapter locally, by removing the row or by flipping bolMic and refreshing
 * it. A server error shows its usermsg, and a transport failure only prints a stack trace.
 */
package cn.peldarel.tiaoyin.live.fragment.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.context.AppContext
import app.network.HttpClient
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser
import cn.peldarel.tiaoyin.common.service.ZfmPartyApi
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel

class LivePartyPhoneOnlineListFragment : BaseFragment() {

    private val partyService = HttpClient.retrofit.create(ZfmPartyApi::class.java)

    private lateinit var roomViewModel: RoomViewModel

    /**
     * The adapter exists from construction, so setOnlineUsers can fill it before the view is
     * created; the rows show once the list is attached.
     */
    private val onlineAdapter = CommonRecyclerViewAdapter<LivePostionUser>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        roomViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        return createListView()
    }

    private fun createListView(): View {
        // The list needs no layout file, and the default LinearLayoutManager stacks the rows
        // vertically.
        val rv = RecyclerView(requireActivity())
        rv.layoutManager = LinearLayoutManager(requireActivity())
        rv.adapter = onlineAdapter

        val typeDelegate = ViewTypeDelegate<LivePostionUser>()
        // There is a single view type: every LivePostionUser row uses item_phone_online_user_list.
        typeDelegate.registerClassType(
            LivePostionUser::class.java, R.layout
                .item_phone_online_user_list
        )

        onlineAdapter.setMultiTypeDelegate(typeDelegate)
        // Only these two child ids are dispatched to the listener below.
        onlineAdapter.addChildClickId(R.id.hang_up)
        onlineAdapter.addChildClickId(R.id.quiet)
        onlineAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as LivePostionUser
            // The room id is read at click time, and is 0 when no room is loaded.
            val zId = roomViewModel.liveRoom.value?.zId ?: 0L
            when (view.id) {
                R.id.hang_up -> {
                    DialogHelper.showMessageDialog(
                        requireActivity(),
                        getString(R.string.live_hang_up_user)
                    ) {
                        hangUp(zId, item)
                    }
                }

                R.id.quiet -> {
                    // bolMic becomes 1 after a successful open and 0 after a successful mute. A
                    // value of 1 therefore leads to the mute confirmation, and any other value,
                    // for example 0, opens the mic with no dialog.
                    if (item.bolMic == 1) {
                        DialogHelper.showTitledTwoButtonDialog(
                            requireActivity(), "是否给该用户闭麦", "闭麦", {
                                mute(zId, item)
                            }, "取消", null
                        )
                    } else {
                        partyService.mic(
                            zId, item.user?.userBase?.uId ?: "", item.role, item.positionIndex, 1
                        ).subscribe({
                            onOpenMicSuccess(item, it)
                        }, {
                            onOpenMicError(it)
                        })
                    }

                }


            }
        }
        return rv
    }

    private fun onHangUpSuccess(user: LivePostionUser, data: CommonData) {
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
            return
        }
        // The row is removed only after the server accepts the step-down, so a failed call leaves
        // the list unchanged.
        onlineAdapter.removeItem(user)
    }

    private fun onHangUpError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun hangUp(zId: Long, user: LivePostionUser) {
        partyService.stepDown(zId, user.role, user.positionIndex)
            .subscribe({
                onHangUpSuccess(user, it)
            }, {
                onHangUpError(it)
            })
    }

    private fun mute(zId: Long, user: LivePostionUser) {
        partyService.mic(zId, user.user?.userBase?.uId ?: "", user.role, user.positionIndex, 0)
            .subscribe({
                onMuteSuccess(user, it)
            }, {
                onMuteError(it)
            })
    }

    private fun onMuteSuccess(user: LivePostionUser, data: CommonData) {
        if (data.hasError) {
            // Mute and open results toast through postTextToast with the application context,
            // unlike hang-up, which uses toastText.
            ToastUtil.postTextToast(AppContext.application, data.error.usermsg)

            return
        }
        ToastUtil.postTextToast(AppContext.application, AppContext.application!!.getString(R.string.live_phone_close_that))
        // The flag is changed locally to match the server instead of reloading the list, and
        // refreshItem redraws only this row.
        user.bolMic = 0
        onlineAdapter.refreshItem(user)
    }

    private fun onMuteError(it: Throwable) {
        it.printStackTrace()
    }

    private fun onOpenMicSuccess(user: LivePostionUser, data: CommonData) {
        if (data.hasError) {
            ToastUtil.postTextToast(AppContext.application, data.error.usermsg)
            return
        }
        // Setting the flag to 1 makes the next quiet tap on this row show the mute confirmation.
        user.bolMic = 1
        onlineAdapter.refreshItem(user)
    }

    private fun onOpenMicError(it: Throwable) {
        it.printStackTrace()
    }

    fun setOnlineUsers(data: List<LivePostionUser>) {
        // The whole list is replaced, not merged, so rows from an earlier call disappear.
        onlineAdapter.setNewData(data)
    }
}
