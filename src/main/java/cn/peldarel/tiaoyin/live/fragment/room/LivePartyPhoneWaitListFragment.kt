/*
 * Shows the users waiting to take a call in a party live room, with an accept and a reject button
 * on each row. The host pushes rows in through setWaitList, and onCreateView takes the activity's
 * shared RoomViewModel before it builds the list, so each click can read the current room id.
 * Accept first asks for storage and microphone access and only then calls agree, while reject
 * calls reject at once. Both results show the server's message on error, but neither changes the
 * list, so new rows must come back through setWaitList.
 */
package cn.peldarel.tiaoyin.live.fragment.room

import android.Manifest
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
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser
import cn.peldarel.tiaoyin.common.service.ZfmPartyApi
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tbruyelle.rxpermissions2.RxPermissions
import app.network.HttpClient

class LivePartyPhoneWaitListFragment : BaseFragment() {
    /**
     * Held by the fragment rather than the view, so data given to setWaitList stays in place when
     * the view is rebuilt.
     */
    private val waitListAdapter = CommonRecyclerViewAdapter<LivePostionUser>()

    /**
     * Set in onCreateView before the list exists, so any row click can read it safely.
     */
    private lateinit var roomViewModel: RoomViewModel

    private val service = HttpClient.retrofit.create(ZfmPartyApi::class.java)

    private fun createContentView(): View {
        return RecyclerView(requireActivity()).apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = waitListAdapter

            // Every row uses the one layout registered for LivePostionUser.
            waitListAdapter.multiTypeDelegate = ViewTypeDelegate<LivePostionUser>().apply {
                registerClassType(LivePostionUser::class.java, R.layout.item_phone_wait_user_list)
            }

            // Only clicks on these two child ids reach onItemChildClick.
            waitListAdapter.addChildClickId(R.id.reject)
            waitListAdapter.addChildClickId(R.id.accept)

            waitListAdapter.setOnItemChildClickListener(this@LivePartyPhoneWaitListFragment::onItemChildClick)
        }
    }

    /**
     * The cast holds because only LivePostionUser rows are ever set. If the room LiveData has no
     * value yet, zid becomes 0L and that value is what gets sent.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val waitUser = adapter.getItem(position) as LivePostionUser
        val zid = roomViewModel.liveRoom.value?.zId ?: 0L

        when (view.id) {
            R.id.accept -> {
                // Taking a caller on air needs storage and microphone access first
                RxPermissions(requireActivity()).apply {
                    request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO
                    ).subscribe {
                        onAcceptPermissionResult(zid, waitUser, it)
                    }
                }
            }

            R.id.reject -> {
                // If user or userBase is missing, uid becomes an empty string and the request is
                // still sent.
                val uid = waitUser.user?.userBase?.uId ?: ""
                service.reject(zid, uid, 1).subscribe({ data ->
                    onRejectResult(data)
                }, { e ->
                    logRejectError(e)
                })
            }
        }
    }

    /**
     * RxPermissions emits a single result for the whole request, so b is true only when both
     * permissions are granted. On denial nothing is sent and no message is shown.
     */
    private fun onAcceptPermissionResult(zid: Long, waitUser: LivePostionUser, b: Boolean) {
        if (!b) {
            return
        }

        val uid = waitUser.user?.userBase?.uId ?: ""
        service.agree(zid, uid, 1).subscribe({ data ->
            onAcceptResult(data)
        }, { e ->
            logAcceptError(e)
        })
    }

    /**
     * On an error the server's user message is shown; otherwise a confirmation string is shown.
     * The row stays in the list either way.
     */
    private fun onAcceptResult(data: CommonData) {
        if (data.hasError) {
            ToastUtils.showToast(AppContext.application!!, data.error.usermsg)
            return
        }

        ToastUtils.showToast(
            AppContext.application!!, getString(R.string.live_phone_on_that)
        )
    }

    /**
     * Network failures are only printed, so the user sees nothing.
     */
    private fun logAcceptError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * A successful reject shows nothing and leaves the row in place until setWaitList replaces the
     * data.
     */
    private fun onRejectResult(data: CommonData) {
        if (data.hasError) {
            ToastUtils.showToast(AppContext.application!!, data.error.usermsg)
            return
        }
    }

    private fun logRejectError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The activity scope means this fragment shares the ViewModel instance with the other
        // fragments of the same activity.
        roomViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        return createContentView()
    }

    /**
     * Replaces the whole list rather than merging into it.
     */
    fun setWaitList(data: List<LivePostionUser>) {
        waitListAdapter.setNewData(data)
    }
}
