/*
 * Shows the users who are currently on a call in a live room, with a hang-up button and a mic
 * button on each row. The host pushes rows through setOnlineList, and the activity's RoomViewModel
 * gives the room id at click time. Hang-up waits for a confirm dialog, calls hangUp and, on
 * success, removes the row locally. The mic button reads bolMic to choose between closing and
 * opening the mic. Each successful change writes the new bolMic into the same item object and
 * refreshes that row, so the row matches what was sent until the next setOnlineList.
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
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import app.network.HttpClient
import app.util.ToastUtil

class LivePhoneOnlineListFragment : BaseFragment() {
    /**
     * Held by the fragment, so list data set before or between view creations stays in place.
     */
    private val onlineAdapter = CommonRecyclerViewAdapter<LivePostionUser>()

    private lateinit var roomViewModel: RoomViewModel

    private val service = HttpClient.retrofit.create(LiveRoomApi::class.java)

    private fun createContentView(): View {
        return RecyclerView(requireActivity()).apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = onlineAdapter

            onlineAdapter.multiTypeDelegate = ViewTypeDelegate<LivePostionUser>().apply {
                registerClassType(LivePostionUser::class.java, R.layout.item_phone_online_user_list)
            }

            // Only these two child ids forward clicks to onItemChildClick.
            onlineAdapter.addChildClickId(R.id.hang_up)
            onlineAdapter.addChildClickId(R.id.quiet)

            onlineAdapter.setOnItemChildClickListener(this@LivePhoneOnlineListFragment::onItemChildClick)
        }
    }

    /**
     * If the room has not loaded, zid is 0L and is sent as that value.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val onlineUser = adapter.getItem(position) as LivePostionUser
        val zid = roomViewModel.liveRoom.value?.zId ?: 0L

        when (view.id) {
            R.id.hang_up -> {
                // hangUp runs only from the dialog's confirm callback.
                DialogHelper.showMessageDialog(requireActivity(), getString(R.string.live_hang_up_user)){
                    hangUp(zid, onlineUser)
                }
            }

            R.id.quiet -> {
                // A user with the mic open is muted after confirmation; otherwise the mic is opened directly
                if (onlineUser.bolMic == 1) {
                    DialogHelper.showTitledTwoButtonDialog(requireActivity(), "是否给该用户闭麦", "闭麦", {
                        closeMic(zid, onlineUser)
                    }, "取消", null)
                } else {
                    val uid = onlineUser.user?.userBase?.uId ?: ""
                    // The 1 sent here matches the bolMic = 1 written in onOpenMicResult when the
                    // call succeeds.
                    service.setMic(zid, 1, uid).subscribe({ data ->
                        onOpenMicResult(onlineUser, data)
                    }, { e ->
                        logOpenMicError(e)
                    })
                }
            }
        }
    }

    private fun hangUp(zid: Long, onlineUser: LivePostionUser) {
        val uid = onlineUser.user?.userBase?.uId ?: ""
        service.hangUp(zid, uid).subscribe({ data ->
            onHangUpResult(onlineUser, data)
        }, { e ->
            logHangUpError(e)
        })
    }

    /**
     * On an error the row is kept and the server message is shown. On success the row is removed
     * without waiting for a fresh list.
     */
    private fun onHangUpResult(onlineUser: LivePostionUser, data: CommonData) {
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
            return
        }

        onlineAdapter.removeItem(onlineUser)
    }

    private fun logHangUpError(e: Throwable) {
        e.printStackTrace()
    }

    private fun closeMic(zid: Long, onlineUser: LivePostionUser) {
        val uid = onlineUser.user?.userBase?.uId ?: ""
        service.setMic(zid, 0, uid).subscribe({ data ->
            onCloseMicResult(onlineUser, data)
        }, { e ->
            logCloseMicError(e)
        })
    }

    /**
     * The item is changed in place, so the next mic click on this row sees 0 and takes the open
     * branch without a dialog.
     */
    private fun onCloseMicResult(onlineUser: LivePostionUser, data: CommonData) {
        if (data.hasError) {
            ToastUtil.postTextToast(AppContext.application, data.error.usermsg)
            return
        }

        ToastUtil.postTextToast(AppContext.application, AppContext.application!!.getString(R.string.live_phone_close_that))
        onlineUser.bolMic = 0
        onlineAdapter.refreshItem(onlineUser)
    }

    /**
     * Unlike closing, a successful open shows no toast and only refreshes the row.
     */
    private fun onOpenMicResult(onlineUser: LivePostionUser, data: CommonData) {
        if (data.hasError) {
            ToastUtil.postTextToast(AppContext.application, data.error.usermsg)
            return
        }

        onlineUser.bolMic = 1
        onlineAdapter.refreshItem(onlineUser)
    }

    /**
     * Network failures for either mic action are only printed and are not shown to the user.
     */
    private fun logOpenMicError(e: Throwable) {
        e.printStackTrace()
    }

    private fun logCloseMicError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * The ViewModel must be assigned before the list is built, because the click handlers read it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        roomViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        return createContentView()
    }

    /**
     * Replaces all rows, and any bolMic values changed locally are lost unless the new data
     * carries them.
     */
    fun setOnlineList(data: List<LivePostionUser>) {
        onlineAdapter.setNewData(data)
    }
}
